/*
 * Error callback for a favourite request that only hands the error to LogHelper with the
 * "doCollect failed: " prefix, and restores no UI state.
 */
package com.garretix.app.ui.page.works;

import api.ApiError;
import api.ErrorCallback;
import logging.LogHelper;

/**
 * 视频收藏失败回调
 */
public final class VideoCollectFailureCallback extends ErrorCallback {

    public VideoCollectFailureCallback() {
    }

    @Override
    public void error(ApiError error) {
        LogHelper.logError(error, new StringBuilder("doCollect failed: "), 5, "VideoDetailFragment");
    }

}
