package userpage;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hyphenate.easeui.feature.chat.activities.UIKitChatActivity;
import com.hyphenate.easeui.feature.chat.enums.ChatUIKitType;
import com.garretix.app.R;
import com.garretix.app.data.BaseResponse;
import com.garretix.app.data.bean.InterrelatedUserList;
import com.garretix.app.data.bean.UserInfo;
import com.garretix.app.ui.PageNavigator;
import com.garretix.app.ui.PageRoute;
import com.garretix.app.ui.adapter.InterrelatedListAdapter;
import com.garretix.app.ui.page.user.ContactListFragment;

import io.reactivex.functions.Consumer;

/**
 * Mode 0 toggles a row's selection (select mode), mode 1 handles the row's avatar, name and
 * message views, and mode 2 receives the mutual-follow list.
 */
public final class ContactListListener implements OnItemChildClickListener, Consumer<Object> {
    public final ContactListFragment fragment;
    public final int mode;

    public ContactListListener(ContactListFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void accept(Object result) {
        InterrelatedUserList data = (InterrelatedUserList) ((BaseResponse) result).getData();
        fragment.requestListFinish(true, data == null ? null : data.getInterrelatedList());
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        InterrelatedListAdapter listAdapter = fragment.interrelatedAdapter;
        UserInfo item = listAdapter.getData().get(position);
        if (mode == 0) {
            // Selection is kept as IM user ids, so a second tap undoes the first.
            String hxUserId = item.getHxUserId();
            if (listAdapter.selectedIds.contains(hxUserId)) {
                listAdapter.selectedIds.remove(hxUserId);
            } else {
                listAdapter.selectedIds.add(hxUserId);
            }
            listAdapter.notifyItemChanged(position);
            return;
        }
        if (view.getId() == R.id.iv_avatar || view.getId() == R.id.tv_name) {
            // 用户详情; mutual follows are followed by definition
            Bundle bundle = new Bundle();
            bundle.putString("userId", item.getUserId());
            bundle.putBoolean("followed", true);
            PageNavigator.startPageWithArgs(fragment.mContext, PageRoute.USER_DETAIL, bundle);
        } else if (view.getId() == R.id.tv_send_msg) {
            String userId = item.getUserId();
            if (TextUtils.isEmpty(userId)) {
                Log.e("IMUserHelper", "showConversationByUserId userId is empty");
            } else {
                // 会话 id 去掉横线
                UIKitChatActivity.Companion.actionStart(fragment.mContext, userId.replace("-", ""), ChatUIKitType.SINGLE_CHAT);
            }
        }
    }
}
