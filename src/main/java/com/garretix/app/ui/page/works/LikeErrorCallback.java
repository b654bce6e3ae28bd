/*
 * Logs a failed like request for the works detail page; nothing on screen changes.
 */
package com.garretix.app.ui.page.works;

import api.ApiError;
import api.ErrorCallback;
import logging.LogHelper;

public final class LikeErrorCallback extends ErrorCallback {
    @Override // apierror.ErrorCallback
    public final void error(ApiError apiError) {
        LogHelper.logFailure(apiError, new StringBuilder("doLike failed: "), 5, "WorksDetailFragment");
    }
}
