package com.hyphenate.easeui.feature.group.fragments;

import t4.f_2;

/**
 * Forwards a to onRefreshGroups and b to onLoadMoreGroups on the captured fragment, passing the
 * layout unchanged.
 */
public final class GroupListListener implements f_2, t4.d_2 {
    public final ChatUIKitGroupListFragment fragment;

    public GroupListListener(ChatUIKitGroupListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(q4.f_2 layout) {
        ChatUIKitGroupListFragment.onRefreshGroups(this.fragment, layout);
    }

    @Override
    public final void b(q4.f_2 layout) {
        ChatUIKitGroupListFragment.onLoadMoreGroups(this.fragment, layout);
    }
}
