/*
 * Wraps a click listener so that the fragment's loading layout can be shown just before the
 * wrapped listener runs.
 */
package com.garretix.lib_common.base;

import android.view.View;

public final class LoadingClickListener implements View.OnClickListener {
    public final BaseFragment fragment;
    public final View.OnClickListener clickListener;
    public final boolean showLoading;

    public LoadingClickListener(BaseFragment fragment, View.OnClickListener clickListener, boolean showLoading) {
        this.fragment = fragment;
        this.clickListener = clickListener;
        this.showLoading = showLoading;
    }

    @Override
    public final void onClick(View view) {
        // With no wrapped listener, a click does nothing and the loading layout is not shown
        // either.
        if (this.clickListener != null) {
            if (this.showLoading) {
                this.fragment.showLoadingLayout();
            }
            this.clickListener.onClick(view);
        }
    }
}
