package hilt;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.hyphenate.easeui.feature.chat.activities.UIKitChatActivity;
import com.hyphenate.easeui.feature.chat.enums.ChatUIKitType;
import com.garretix.app.ui.PageNavigator;
import com.garretix.app.ui.PageRoute;
import com.garretix.app.ui.page.user.OptionMoreDialogFragment;
import com.garretix.app.ui.page.user.UserDetailFragment;

import app.playback.DispatchingListener;
import app.ui.hilt.UserDetailActions;
import app.util.ToastHelper;
import dialog.DialogHelper;
import session.UserSession;

/**
 * Header buttons of the profile page: 0 follow / unfollow, 1 message, 2 back, 3 "…" (report).
 */
public final class ViewClickListener implements View.OnClickListener {
    public final UserDetailFragment fragment;
    public final int kind;

    public ViewClickListener(UserDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        UserDetailFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // 关注需要登录
                if (!UserSession.INSTANCE.isLoggedIn()) {
                    ToastHelper.show("请先登录");
                    PageNavigator.startPage(fragment.mContext, PageRoute.LOGIN);
                    return;
                }
                if (fragment.followed) {
                    // 取消关注先确认
                    DialogHelper.showConfirmDialog(fragment.getChildFragmentManager(), "确定不再关注该用户？",
                            new DispatchingListener(new UserDetailActions(fragment), 11));
                } else {
                    UserDetailFragment.toggleFollow(fragment, true);
                }
                return;
            case 1: {
                String userId = fragment.userId;
                if (TextUtils.isEmpty(userId)) {
                    Log.e("IMUserHelper", "showConversationByUserId userId is empty");
                } else {
                    // 会话 id 去掉横线
                    UIKitChatActivity.Companion.actionStart(fragment.mContext, userId.replace("-", ""), ChatUIKitType.SINGLE_CHAT);
                }
                return;
            }
            case 2:
                fragment.mContext.onBackPressed();
                return;
            default:
                // 举报 (not offered on one's own profile)
                if (!fragment.isSelf) {
                    new OptionMoreDialogFragment("举报", new DispatchingListener(new UserDetailActions(fragment), 12))
                            .show(fragment.getChildFragmentManager(), "OptionMoreDialogFragment");
                }
        }
    }
}
