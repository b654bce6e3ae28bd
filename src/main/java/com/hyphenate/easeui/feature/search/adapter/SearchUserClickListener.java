/*
 * Routes a click on a select-contact row to one of two static handlers, passing the row's view
 * binding rather than a position. Kind 0 goes to the search-user holder nested in
 * ChatUIKitSearchUserAdapter; any other value goes to ChatUIKitSelectContactViewHolder.
 */
package com.hyphenate.easeui.feature.search.adapter;

import android.view.View;

import com.hyphenate.easeui.databinding.UikitLayoutGroupSelectContactBinding;
import com.hyphenate.easeui.feature.group.viewholders.ChatUIKitSelectContactViewHolder;

public final class SearchUserClickListener implements View.OnClickListener {
    // Selects which view holder handles the click.
    public final int kind;
    /**
     * This is the binding fixed at construction; it is handed over with the clicked view, so the
     * handler can reach that row's views.
     */
    public final UikitLayoutGroupSelectContactBinding binding;

    public SearchUserClickListener(UikitLayoutGroupSelectContactBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        UikitLayoutGroupSelectContactBinding binding = this.binding;
        switch (kind) {
            case 0:
                ChatUIKitSearchUserAdapter.ChatUIKitSearchUserHolder.onSearchUserItemClick(binding, view);
                return;
            default:
                ChatUIKitSelectContactViewHolder.onSelectContactItemClick(binding, view);
                return;
        }
    }
}
