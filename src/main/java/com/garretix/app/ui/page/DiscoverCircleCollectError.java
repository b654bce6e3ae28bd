/*
 * Logs a failed collect request under the DiscoverCircleFragment tag, showing no toast and
 * restoring no state.
 */
package com.garretix.app.ui.page;

import api.ApiError;
import api.ErrorCallback;
import logging.LogHelper;

public final class DiscoverCircleCollectError extends ErrorCallback {
    @Override
    public final void error(ApiError error) {
        LogHelper.logError(error, new StringBuilder("doCollect failed: "), 5, "DiscoverCircleFragment");
    }
}
