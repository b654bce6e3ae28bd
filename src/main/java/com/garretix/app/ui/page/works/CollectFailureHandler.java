/*
 * Logs a failed collect request by passing the API error, a message prefix, a level value and a
 * tag to the shared logging helper.
 */
package com.garretix.app.ui.page.works;

import api.ApiError;
import api.ErrorCallback;
import logging.LogHelper;

public final class CollectFailureHandler extends ErrorCallback {

    @Override
    public final void error(ApiError error) {
        LogHelper.log(
                error,
                new StringBuilder("doCollect failed: "),
                5,
                "VideoWorksFragment"
        );
    }
}
