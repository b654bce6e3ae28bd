/*
 * Connects refresh and load-more gestures of a refresh layout to ChatUIKitThreadListFragment,
 * forwarding the fragment and the firing layout to static methods on the fragment class. One
 * instance can fill both listener roles.
 */
package com.hyphenate.easeui.feature.thread.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class ThreadListListener implements OnRefreshListener, OnLoadMoreListener {
    public final ChatUIKitThreadListFragment fragment;

    public ThreadListListener(ChatUIKitThreadListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(RefreshLayout layout) {
        // The layout passed in is the one that fired, which matters when several layouts share
        // this listener.
        ChatUIKitThreadListFragment.onRefreshThreads(this.fragment, layout);
    }

    @Override
    public final void onLoadMore(RefreshLayout layout) {
        ChatUIKitThreadListFragment.onLoadMoreThreads(this.fragment, layout);
    }
}
