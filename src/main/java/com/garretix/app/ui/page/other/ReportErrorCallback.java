/*
 * Handles failed API calls for the report page, with the action code choosing between two
 * requests. Code 0 ends the report-type list request as failed with no data. Any other code hides
 * the loading and shows a retry-later toast.
 */
package com.garretix.app.ui.page.other;

import api.ApiError;
import api.ErrorCallback;

import app.util.ToastHelper;

public final class ReportErrorCallback extends ErrorCallback {
    public final int action;
    public final ReportFragment fragment;

    public ReportErrorCallback(ReportFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void error(ApiError apiError) {
        switch (this.action) {
            case 0:
                this.fragment.requestListFinish(false, null);
                return;
            default:
                this.fragment.dismissLoading();
                ToastHelper.show("操作失败，请稍后重试");
                return;
        }
    }
}
