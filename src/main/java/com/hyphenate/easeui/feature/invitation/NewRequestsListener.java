package com.hyphenate.easeui.feature.invitation;

import android.view.MenuItem;

import m.Z0_2;

import t4.d_2;
import t4.f_2;

/**
 * One object implements three listener interfaces and forwards a, b and menu clicks to the
 * captured activity.
 */
public final class NewRequestsListener implements f_2, d_2, Z0_2 {
    public final ChatUIKitNewRequestsActivity activity;

    public NewRequestsListener(ChatUIKitNewRequestsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(q4.f_2 layout) {
        ChatUIKitNewRequestsActivity.onRefreshRequests(this.activity, layout);
    }

    @Override
    public final void b(q4.f_2 layout) {
        ChatUIKitNewRequestsActivity.onLoadMoreRequests(this.activity, layout);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        return ChatUIKitNewRequestsActivity.onMenuItemSelected(this.activity, menuItem);
    }
}
