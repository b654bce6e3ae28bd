/*
 * Handles a failed quick-login request by dismissing the fragment's loading state and showing a
 * network-error toast that asks the user to retry later. When the constructor flag is true, it
 * then calls QuickLoginNumberFragment.goToMain for the same fragment.
 */
package app.ui.hilt;

import com.garretix.app.ui.page.user.QuickLoginNumberFragment;

import api.ApiError;
import api.ErrorCallback;

public final class QuickLoginErrorHandler extends ErrorCallback {
    public final QuickLoginNumberFragment fragment;
    public final boolean shouldRetry;

    public QuickLoginErrorHandler(QuickLoginNumberFragment fragment, boolean z) {
        this.fragment = fragment;
        this.shouldRetry = z;
    }

    @Override
    public void error(ApiError apiError) {
        QuickLoginNumberFragment quickLoginNumberFragment = fragment;
        quickLoginNumberFragment.dismissLoading();
        app.util.ToastHelper.show("网络出错了，请稍后重试");
        if (shouldRetry) {
            com.garretix.app.ui.page.user.QuickLoginNumberFragment.goToMain(quickLoginNumberFragment);
        }
    }
}
