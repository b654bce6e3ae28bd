package app.search;

import android.util.Log;

import app.logging.ErrorLogs;
import app.network.ApiError;
import app.network.ErrorCallback;

/**
 * Logs a failed doLike call.
 */
public final class LikeErrorCallback extends ErrorCallback {
    /**
     * Only logs at WARN. No list or like state is changed here.
     */
    @Override
    public final void error(ApiError apiError) {
        ErrorLogs.logFailure(apiError, new StringBuilder("doLike failed: "), Log.WARN, "GroupWorksListFragment");
    }
}
