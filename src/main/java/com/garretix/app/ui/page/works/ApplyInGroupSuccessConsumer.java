/*
 * Handles a successful join-group request by showing a success message on the search page and then
 * closing the page after a delay.
 */
package com.garretix.app.ui.page.works;

import com.garretix.app.R;

import io.reactivex.functions.Consumer;

public final class ApplyInGroupSuccessConsumer implements Consumer {
    public final SearchFragment fragment;

    public ApplyInGroupSuccessConsumer(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override // reactive.ResultConsumer
    public final void accept(Object obj) {
        this.fragment.showMessage("\u7533\u8bf7\u6210\u529f", R.string.msg_success, 1000, false);
        // Passes the same 1000 that was given to showMessage, which keeps the two timings in step.
        this.fragment.closeDelayed(1000);
    }
}
