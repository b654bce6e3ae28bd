/*
 * Bridges three UI callbacks of ChatUIKitNewRequestsActivity: pull-to-refresh, load-more and
 * toolbar menu clicks. Each method forwards the activity and the event source to a static method
 * on the activity class, so one instance can be registered with both the refresh layout and the
 * toolbar.
 */
package com.hyphenate.easeui.feature.invitation;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class NewRequestsListener implements OnRefreshListener, OnLoadMoreListener, Toolbar.OnMenuItemClickListener {
    public final ChatUIKitNewRequestsActivity activity;

    public NewRequestsListener(ChatUIKitNewRequestsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh(RefreshLayout layout) {
        ChatUIKitNewRequestsActivity.onRefreshRequests(this.activity, layout);
    }

    @Override
    public final void onLoadMore(RefreshLayout layout) {
        ChatUIKitNewRequestsActivity.onLoadMoreRequests(this.activity, layout);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // The boolean from onMenuItemSelected is returned unchanged; under the Toolbar listener
        // contract, true marks the click as handled.
        return ChatUIKitNewRequestsActivity.onMenuItemSelected(this.activity, menuItem);
    }
}
