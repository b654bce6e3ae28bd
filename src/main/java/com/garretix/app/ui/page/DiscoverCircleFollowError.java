/*
 * On a failed follow request, logs the error under the DiscoverCircleFragment tag, ends the
 * fragment's loading state and asks the user to retry.
 */
package com.garretix.app.ui.page;

import api.ApiError;
import api.ErrorCallback;
import logging.LogHelper;
import app.util.ToastHelper;

// 关注
public final class DiscoverCircleFollowError extends ErrorCallback {
    public final DiscoverCircleFragment fragment;

    public DiscoverCircleFollowError(DiscoverCircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void error(ApiError error) {
        LogHelper.logError(error, new StringBuilder("doUserFollowed failed: "), 5, "DiscoverCircleFragment");
        // Success dismisses loading as well, so either outcome ends it.
        fragment.dismissLoading();
        ToastHelper.show("操作失败，请重试");
    }
}
