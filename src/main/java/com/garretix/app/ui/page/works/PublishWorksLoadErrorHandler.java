/*
 * When the works-detail request fails, logs the error at level 5 under the publish page's tag,
 * prefixed with "loadWorksInfo failed: ". It still reports publish success, passing null works
 * info and the stored flag.
 */
package com.garretix.app.ui.page.works;

import api.ApiError;
import api.ErrorCallback;
import logging.LogHelper;

public final class PublishWorksLoadErrorHandler extends ErrorCallback {
    public final PublishWorksFragment fragment;
    public final boolean navigateBack;

    public PublishWorksLoadErrorHandler(PublishWorksFragment fragment, boolean navigateBack) {
        this.fragment = fragment;
        this.navigateBack = navigateBack;
    }

    @Override
    public final void error(ApiError apiError) {
        LogHelper.logError(apiError, new StringBuilder("loadWorksInfo failed: "), 5, "PublishWorksFragment");
        PublishWorksFragment.showPublishSuccess(null, this.fragment, this.navigateBack);
    }
}
