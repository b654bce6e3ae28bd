package hilt;

import com.garretix.app.ui.page.user.UserDetailFragment;

import api.ApiError;
import api.ErrorCallback;
import app.util.ToastHelper;
import logging.LogHelper;

/**
 * Failures of the profile page's requests: mode 0 the works list, 1 deleting a work, 2 follow.
 */
public final class RequestErrorHandler extends ErrorCallback {
    public final UserDetailFragment fragment;
    public final int mode;

    public RequestErrorHandler(UserDetailFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void error(ApiError apiError) {
        switch (mode) {
            case 0:
                LogHelper.logFailure(apiError, new StringBuilder("requestList failed: "), 5, "UserDetailFragment");
                fragment.requestListFinish(false, null);
                return;
            case 1:
                LogHelper.logFailure(apiError, new StringBuilder("deleteWork failed: "), 5, "UserDetailFragment");
                fragment.dismissLoading();
                ToastHelper.show("删除失败，请稍后再试");
                return;
            default:
                LogHelper.logFailure(apiError, new StringBuilder("doUserFollowed failed: "), 5, "UserDetailFragment");
                fragment.dismissLoading();
                ToastHelper.show("操作失败，请稍后再试");
        }
    }
}
