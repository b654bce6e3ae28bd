/*
 * Connects the pull-to-refresh and load-more gestures of a refresh layout to
 * ChatUIKitGroupListFragment. The same instance can be registered for both roles, and each gesture
 * forwards the fragment together with the layout that fired it.
 */
package com.hyphenate.easeui.feature.group.fragments;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class GroupListListener implements OnRefreshListener, OnLoadMoreListener {
    public final ChatUIKitGroupListFragment fragment;

    public GroupListListener(ChatUIKitGroupListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(RefreshLayout layout) {
        // The firing layout is passed on, so the handler works with that same layout instance.
        ChatUIKitGroupListFragment.onRefreshGroups(this.fragment, layout);
    }

    @Override
    public final void onLoadMore(RefreshLayout layout) {
        ChatUIKitGroupListFragment.onLoadMoreGroups(this.fragment, layout);
    }
}
