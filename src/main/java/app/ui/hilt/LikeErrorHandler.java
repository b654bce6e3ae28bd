/*
 * Handles a failed like request by logging the ApiError with a doLike failed prefix under the
 * UserDetailFragment tag.
 */
package app.ui.hilt;

import api.ApiError;
import api.ErrorCallback;
import logging.LogHelper;

public final class LikeErrorHandler extends ErrorCallback {

    @Override
    public void error(ApiError apiError) {
        LogHelper.appendAndLog(apiError, new StringBuilder("doLike failed: "), 5, "UserDetailFragment");
    }
}
