/*
 * Error half of the doLike subscription: hands the failed ApiError to LogHelper.logError under the
 * GroupWorksListFragment tag.
 */
package com.garretix.app.ui.page.works;

import logging.LogHelper;
import api.ApiError;
import api.ErrorCallback;

public final class DoLikeErrorSubscriber extends ErrorCallback {
    @Override
    public final void error(ApiError apiError) {
        LogHelper.logError(apiError, new StringBuilder("doLike failed: "), 5, "GroupWorksListFragment");
    }
}
