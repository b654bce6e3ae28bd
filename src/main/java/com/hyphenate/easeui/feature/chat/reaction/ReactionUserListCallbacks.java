/*
 * Adapts a reaction user list fragment to the pull-to-refresh library's two callbacks. Each
 * refresh or load-more event is passed, with its RefreshLayout, to a static method of the
 * fragment.
 */
package com.hyphenate.easeui.feature.chat.reaction;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class ReactionUserListCallbacks
implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Set once in the constructor. Every callback passes this fragment as the first argument to
     * the fragment's static handler.
     */
    public final ChatUIKitReactionUserListFragment fragment;

    public ReactionUserListCallbacks(ChatUIKitReactionUserListFragment chatUIKitReactionUserListFragment) {
        this.fragment = chatUIKitReactionUserListFragment;
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        ChatUIKitReactionUserListFragment.h((ChatUIKitReactionUserListFragment)this.fragment, layout);
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        ChatUIKitReactionUserListFragment.f((ChatUIKitReactionUserListFragment)this.fragment, layout);
    }
}
