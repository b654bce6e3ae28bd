/*
 * Handles a failed follow request from the works detail page by logging the error, hiding the
 * fragment's loading indicator and showing a retry toast.
 */
package com.garretix.app.ui.page.works;

import api.ApiError;
import api.ErrorCallback;
import logging.LogHelper;
import app.util.ToastHelper;

public final class FollowUserErrorCallback2 extends ErrorCallback {
    public final WorksDetailFragment fragment;

    public FollowUserErrorCallback2(WorksDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void error(ApiError error) {
        LogHelper.appendAndLog(error, new StringBuilder("doUserFollowed failed: "), 5, "WorksDetailFragment");
        // The loading indicator must be dismissed on failure as well as on success, or it stays on
        // screen after the request ends.
        this.fragment.dismissLoading();
        ToastHelper.show("操作失败，请重试");
    }
}
