package com.hyphenate.easeui.feature.thread.fragment;

/**
 * Forwards a to onRefreshThreads and b to onLoadMoreThreads, passing the layout through unchanged.
 */
public final class ThreadListListener implements t4.f_2, t4.d_2 {
    public final ChatUIKitThreadListFragment fragment;

    public ThreadListListener(ChatUIKitThreadListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(q4.f_2 layout) {
        ChatUIKitThreadListFragment.onRefreshThreads(this.fragment, layout);
    }

    @Override
    public final void b(q4.f_2 layout) {
        ChatUIKitThreadListFragment.onLoadMoreThreads(this.fragment, layout);
    }
}
