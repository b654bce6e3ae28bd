/*
 * Logs a failed like request at warning level by handing the API error and a message prefix to
 * LogHelper.
 */
package app.search;

import android.util.Log;

import logging.LogHelper;
import api.ApiError;
import api.ErrorCallback;

/**
 * Logs a failed doLike call.
 */
public final class LikeErrorCallback extends ErrorCallback {
    @Override
    public final void error(ApiError apiError) {
        LogHelper.logFailure(apiError, new StringBuilder("doLike failed: "), Log.WARN, "GroupWorksListFragment");
    }
}
