/*
 * Handles a failed request to join a group from the search page: it records the failure, ends the
 * loading state and shows a fixed toast.
 */
package com.garretix.app.ui.page.works;

import api.ApiError;
import api.ErrorCallback;
import logging.LogHelper;
import app.util.ToastHelper;

public final class ApplyInGroupErrorCallback extends ErrorCallback {
    public final SearchFragment fragment;

    public ApplyInGroupErrorCallback(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override // apierror.ErrorCallback
    public final void error(ApiError apiError) {
        LogHelper.logFailure(apiError, new StringBuilder("doApplyInGroup failed: "), 5, "SearchFragment");
        // Clears the loading indicator that GroupApplyClickListener shows before it sends the
        // request, so the page is not left blocked after a failure.
        this.fragment.dismissLoading();
        ToastHelper.show("\u7533\u8bf7\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
    }
}
