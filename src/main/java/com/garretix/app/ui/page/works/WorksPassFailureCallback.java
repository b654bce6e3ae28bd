/*
 * Error path for a review update: logs the error with the "doPass failed: " prefix and hides the
 * review fragment's loading state, leaving the list as it was.
 */
package com.garretix.app.ui.page.works;

import api.ApiError;
import api.ErrorCallback;
import logging.LogHelper;

/**
 * 更新待审核作品失败回调
 */
public final class WorksPassFailureCallback extends ErrorCallback {

    public final WorksExamineFragment fragment;

    public WorksPassFailureCallback(WorksExamineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void error(ApiError error) {
        LogHelper.logError(error, new StringBuilder("doPass failed: "), 5, "MyCollectListFragment");
        fragment.dismissLoading();
    }

}
