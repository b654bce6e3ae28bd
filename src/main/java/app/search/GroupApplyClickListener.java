/*
 * Routes taps on one child view of a group search row. If the user is already a member, the group
 * chat screen opens. Otherwise a join application is sent: loading is shown, an HxUserInfo is
 * built from the current session user and converted by the b_2.m().f call into the reason
 * argument, and completion goes to GroupApplyCallback.
 */
package app.search;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import session.UserSession;

import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.feature.chat.activities.UIKitChatActivity;
import com.hyphenate.easeui.feature.chat.enums.ChatUIKitType;
import com.garretix.app.data.bean.GroupListResult;
import com.garretix.app.data.bean.UserInfo;
import com.garretix.app.db.entity.HxUserInfo;
import com.garretix.app.ui.page.search.SearchGroupsResFragment;

/**
 * Handles clicks on the "apply/enter" button for items in the group list.
 */
public final class GroupApplyClickListener implements OnItemChildClickListener {
    public final SearchGroupsResFragment fragment;

    public GroupApplyClickListener(SearchGroupsResFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter,
                                    View view, int position) {
        SearchGroupsResFragment fragment = this.fragment;
        // The row is read from the fragment's adapter data by position, not from the adapter
        // argument; a position outside the list throws.
        GroupListResult.GroupInfo groupInfo = (GroupListResult.GroupInfo) fragment.groupListAdapter.getData().get(position);
        // Only the child view with id 2131362860 is handled; taps on other child views do nothing.
        if (view.getId() == 2131362860) {
            if (groupInfo.isJoined()) {
                // Already a member: open the group conversation directly.
                AppCompatActivity activity = SearchGroupsResFragment.hostActivity(fragment);
                String groupId = groupInfo.getGroupId();
                // A null or empty group id only logs an error and opens no screen.
                if (TextUtils.isEmpty(groupId)) {
                    Log.e("IMUserHelper", "showConversationByGroupId groupId is empty");
                } else {
                    UIKitChatActivity.Companion.actionStart(activity, groupId, ChatUIKitType.GROUP_CHAT);
                }
            } else {
                // Loading is shown before the asynchronous request starts; GroupApplyCallback
                // dismisses it on error.
                fragment.showLoading("申请中...");
                com.bumptech.glide.d_2.s(Log.DEBUG, "GroupWorksListFragment", "doApplyInGroup: " + groupInfo.getGroupId());
                // Expects a logged-in session: a null user info here would throw before any
                // request is sent.
                UserInfo user = UserSession.manager.getUserInfo();
                HxUserInfo hxUserInfo = new HxUserInfo(user.getHxUserId(), user.getUserName(), user.getAvatarUrl());
                EMClient.getInstance().groupManager().asyncApplyJoinToGroup(
                        groupInfo.getGroupId(),
                        com.bumptech.glide.b_2.m().f(hxUserInfo),
                        new GroupApplyCallback(fragment, groupInfo));
            }
        }
    }
}
