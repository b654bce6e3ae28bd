/*
 * Logs a failed like request under the DiscoverCircleFragment tag; it shows nothing and restores
 * no state.
 */
package com.garretix.app.ui.page;

import api.ApiError;
import api.ErrorCallback;
import logging.LogHelper;

public final class DiscoverCircleLikeError extends ErrorCallback {
    @Override
    public final void error(ApiError error) {
        LogHelper.logError(error, new StringBuilder("doLike failed: "), 5, "DiscoverCircleFragment");
    }
}
