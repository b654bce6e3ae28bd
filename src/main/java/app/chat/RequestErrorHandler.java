/*
 * One ErrorCallback shared by many screens, where mode decides how a failed request is handled and
 * what type target must hold. Each case casts target to its type, then logs, hides a loading
 * state, ends a list load as failed, or shows a toast. If the target's type does not match the
 * mode, a ClassCastException is thrown when the error arrives.
 */
package app.chat;

import android.text.TextUtils;

import com.garretix.app.ui.page.DiscoverCircleFragment;
import com.garretix.app.ui.page.DiscoverFragment;
import com.garretix.app.ui.page.MineFragment;
import com.garretix.app.ui.page.search.SearchUserResFragment;
import com.garretix.app.ui.page.user.ContactListFragment;
import com.garretix.app.ui.page.user.LoginFragment2;
import com.garretix.app.ui.page.user.MyCollectListFragment;
import com.garretix.app.ui.page.user.MyFansListFragment;
import com.garretix.app.ui.page.user.MyFollowedListFragment;
import com.garretix.app.ui.page.works.GroupWorksListFragment;
import com.garretix.app.ui.page.works.PublishWorksFragment;
import com.garretix.app.ui.page.works.VideoWorksDetailFragment;
import com.garretix.app.ui.page.works.VideoWorksFragment2;
import com.garretix.app.ui.page.works.WorksExamineFragment;

import app.util.ToastHelper;
import app.session.UserSession2;
import logging.LogHelper;
import api.ApiError;
import api.ErrorCallback;

public final class RequestErrorHandler extends ErrorCallback {
    public final int mode;
    public final Object target;

    public RequestErrorHandler(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void error(ApiError apiError) {
        switch (this.mode) {
            case 0:
                // Mode 0: target is a LoadingDialog, dismissed after logging; the toast says the
                // operation failed and to try again later.
                LogHelper.logFailure(apiError, new StringBuilder("doUserFollowed failed: "), 5, "IMUserHelper");
                ((loading.LoadingDialog) this.target).dismiss();
                ToastHelper.show("操作失败，请稍后再试");
                return;
            case 1:
                // Mode 1: target is a SearchUserResFragment; its loading is hidden and a toast
                // asks the user to retry.
                LogHelper.logFailure(apiError, new StringBuilder("doUserFollowed failed: "), 5, "GroupWorksListFragment");
                ((SearchUserResFragment) this.target).dismissLoading();
                ToastHelper.show("操作失败，请重试");
                return;
            case 2:
                // Modes 2, 5, 6, 7, 8, 9, 11, 14 and the default call requestListFinish(false,
                // null) to end the fragment's list load as failed; of these, only 2, 6 and 7 log
                // first.
                LogHelper.logFailure(apiError, new StringBuilder("requestList failed: "), 5, "ContactListFragment");
                ((ContactListFragment) this.target).requestListFinish(false, null);
                return;
            case 3:
                ((LoginFragment2) this.target).dismissLoading();
                ToastHelper.show(apiError.getMsg());
                return;
            case 4:
                ((LoginFragment2) ((UserSession2) this.target).host).dismissLoading();
                if (TextUtils.equals("1001", apiError.getCode())) {
                    ToastHelper.show("验证码错误");
                    return;
                } else if (TextUtils.equals("1002", apiError.getCode())) {
                    ToastHelper.show("验证码已过期");
                    return;
                } else {
                    ToastHelper.show("网络出错了，请稍后重试");
                    return;
                }
            case 5:
                ((MyCollectListFragment) this.target).requestListFinish(false, null);
                return;
            case 6:
                LogHelper.logFailure(apiError, new StringBuilder("requestList failed: "), 5, "MyFansListFragment");
                ((MyFansListFragment) this.target).requestListFinish(false, null);
                return;
            case 7:
                LogHelper.logFailure(apiError, new StringBuilder("requestList failed: "), 5, "MyFollowedListFragment");
                ((MyFollowedListFragment) this.target).requestListFinish(false, null);
                return;
            case 8:
                ((DiscoverCircleFragment) this.target).requestListFinish(false, null);
                return;
            case 9:
                ((DiscoverFragment) this.target).requestListFinish(false, null);
                return;
            case 10:
                // Mode 10 logs without a tag and then ends the MineFragment refresh.
                LogHelper.logFailure(apiError, new StringBuilder("loadUserInfo failed:"), 5, null);
                ((MineFragment) this.target).refreshFinish();
                return;
            case 11:
                ((GroupWorksListFragment) this.target).requestListFinish(false, null);
                return;
            case 12:
                com.bumptech.glide.d_2.s(5, "PublishWorksFragment", "publishWorks failed: " + apiError.getMsg());
                // Mode 12 logs getMsg but shows getMessage in the toast, then hides the
                // PublishWorksFragment loading.
                ToastHelper.show(apiError.getMessage());
                ((PublishWorksFragment) this.target).dismissLoading();
                return;
            case 13:
                // Mode 13 ends the VideoWorksDetailFragment refresh, logged under the
                // VideoDetailFragment tag.
                LogHelper.logFailure(apiError, new StringBuilder("loadWorksInfo failed: "), 5, "VideoDetailFragment");
                ((VideoWorksDetailFragment) this.target).refreshFinish();
                return;
            case 14:
                ((VideoWorksFragment2) this.target).requestListFinish(false, null);
                return;
            default:
                ((WorksExamineFragment) this.target).requestListFinish(false, null);
                return;
        }
    }
}
