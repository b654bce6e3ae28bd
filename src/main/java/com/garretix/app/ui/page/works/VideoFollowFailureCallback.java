/*
 * Error path for a follow request: logs the error with the "doUserFollowed failed: " prefix, hides
 * the fragment's loading state and shows a retry toast.
 */
package com.garretix.app.ui.page.works;

import api.ApiError;
import api.ErrorCallback;
import logging.LogHelper;
import app.util.ToastHelper;

/**
 * 视频用户关注失败回调
 */
public final class VideoFollowFailureCallback extends ErrorCallback {

    public final VideoWorksDetailFragment fragment;

    public VideoFollowFailureCallback(VideoWorksDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void error(ApiError error) {
        LogHelper.logError(error, new StringBuilder("doUserFollowed failed: "), 5, "VideoDetailFragment");
        fragment.dismissLoading();
        ToastHelper.show("操作失败，请重试");
    }

}
