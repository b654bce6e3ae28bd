package im;

import api.ApiError;
import api.ErrorCallback;
import logging.LogHelper;
import app.util.ToastHelper;

import com.garretix.app.ui.page.search.SearchUserResFragment;

/**
 * Error half of a request made from a page; kind 1: following a user from the search results
 * failed.
 */
public final class ErrorConsumer extends ErrorCallback {
    public final Object target;
    public final int kind;

    public ErrorConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Loading is dismissed here too, or a failed follow would leave it showing.
     */
    @Override
    public void error(ApiError apiError) {
        SearchUserResFragment fragment = (SearchUserResFragment) target;
        LogHelper.logError(apiError, new StringBuilder("doUserFollowed failed: "), 5, "SearchUserResFragment");
        fragment.dismissLoading();
        ToastHelper.show("操作失败，请重试");
    }
}
