/*
 * Handles a failed follow request from the video works page: it logs the error with the
 * doUserFollowed prefix, closes the fragment's loading indicator, then shows a retry toast.
 */
package com.garretix.app.ui.page.works;

import api.ApiError;
import api.ErrorCallback;
import logging.LogHelper;
import app.util.ToastHelper;

public final class FollowUserErrorCallback extends ErrorCallback {
    public final VideoWorksFragment2 fragment;

    public FollowUserErrorCallback(VideoWorksFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void error(ApiError error) {
        LogHelper.logError(error, new StringBuilder("doUserFollowed failed: "), 5, "VideoWorksFragment");
        fragment.dismissLoading();
        ToastHelper.show("操作失败，请重试");
    }
}
