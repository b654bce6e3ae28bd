/*
 * Logs a failed collect request for the works detail page, without changing the UI or showing the
 * user a message.
 */
package com.garretix.app.ui.page.works;

import api.ApiError;
import api.ErrorCallback;
import logging.LogHelper;

public final class CollectErrorCallback extends ErrorCallback {
    @Override // apierror.ErrorCallback
    public final void error(ApiError apiError) {
        LogHelper.logFailure(apiError, new StringBuilder("doCollect failed: "), 5, "WorksDetailFragment");
    }
}
