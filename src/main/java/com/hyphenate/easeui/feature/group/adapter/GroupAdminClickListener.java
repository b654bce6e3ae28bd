/*
 * Routes a view click to one of two static handlers on view-holder classes nested in
 * ChatUIKitGroupAdminListAdapter, passing along the adapter, the row position and the clicked
 * view. All three values are set once at construction and never change.
 */
package com.hyphenate.easeui.feature.group.adapter;

import android.view.View;

public final class GroupAdminClickListener implements View.OnClickListener {
    // Selects which view holder handles the click.
    public final int kind;
    public final ChatUIKitGroupAdminListAdapter adapter;
    public final int position;

    /**
     * The position is captured when the listener is built, so the handler receives that index
     * rather than looking it up at click time.
     */
    public GroupAdminClickListener(ChatUIKitGroupAdminListAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        ChatUIKitGroupAdminListAdapter adapter = this.adapter;
        // Kind 0 reaches onAddAdminClick; every other value, negatives included, falls to
        // onAdminItemClick.
        switch (kind) {
            case 0:
                ChatUIKitGroupAdminListAdapter.GroupAdminAddViewHolder.onAddAdminClick(adapter, position, view);
                return;
            default:
                ChatUIKitGroupAdminListAdapter.GroupAdminListViewHolder.onAdminItemClick(adapter, position, view);
                return;
        }
    }
}
