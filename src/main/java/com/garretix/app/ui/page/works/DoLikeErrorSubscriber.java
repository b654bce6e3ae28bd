package com.garretix.app.ui.page.works;

import log.LogHelper;
import net.ApiError;
import net.ErrorCallback;

/**
 * Only logs the failure. The item's local like state stays unchanged.
 */
public final class DoLikeErrorSubscriber extends ErrorCallback {
    @Override
    public final void error(ApiError apiError) {
        LogHelper.logError(apiError, new StringBuilder("doLike failed: "), 5, "GroupWorksListFragment");
    }
}
