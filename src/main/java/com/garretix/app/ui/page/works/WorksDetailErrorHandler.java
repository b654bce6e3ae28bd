/*
 * Error callback for the works detail page's requests, chosen by requestType. 0 (publishing a
 * comment) logs the detail, shows the error message and dismisses the loading indicator. 1
 * (loading the work info) and any other value (loading the comment list) log the error with a
 * matching prefix and call refreshFinish.
 */
package com.garretix.app.ui.page.works;

import com.bumptech.glide.d_2;
import api.ApiError;
import api.ErrorCallback;
import logging.LogHelper;
import app.util.ToastHelper;

public final class WorksDetailErrorHandler extends ErrorCallback {
    /**
     * 0 is publishComment, 1 is loadWorksInfo, and any other value is getCommentList, as the log
     * prefixes show.
     */
    public final int requestType;
    public final WorksDetailFragment fragment;

    public WorksDetailErrorHandler(WorksDetailFragment worksDetailFragment, int requestType) {
        this.requestType = requestType;
        this.fragment = worksDetailFragment;
    }

    @Override
    public final void error(ApiError apiError) {
        switch (this.requestType) {
            case 0:

                d_2.s(5, "WorksDetailFragment", new StringBuilder().append("publishComment failed: ").append(apiError.getDetail()).toString());
                ToastHelper.show(apiError.getMessage());
                // Only the comment path dismisses loading; the other two paths end the refresh
                // state instead.
                this.fragment.dismissLoading();
                return;
            case 1:

                LogHelper.logError(apiError, new StringBuilder().append("loadWorksInfo failed: "), 5, "WorksDetailFragment");
                this.fragment.refreshFinish();
                return;
            default:

                LogHelper.logError(apiError, new StringBuilder().append("getCommentList failed: "), 5, "WorksDetailFragment");
                this.fragment.refreshFinish();
                return;
        }
    }
}
