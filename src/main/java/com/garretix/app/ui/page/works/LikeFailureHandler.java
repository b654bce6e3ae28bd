package com.garretix.app.ui.page.works;

import error.ApiError;
import error.ErrorCallback;
import log.LogHelper;

/**
 * Handles a failed like request by logging it under the VideoWorksFragment tag.
 */
public final class LikeFailureHandler extends ErrorCallback {

    @Override
    public final void error(ApiError error) {
        LogHelper.log(
                error,
                new StringBuilder("doLike failed: "),
                5,
                "VideoWorksFragment"
        );
    }
}
