package com.hyphenate.easeui.feature.chat.reaction;

import t4.d_2;
import t4.f_2;

/**
 * One instance serves both callback interfaces; each callback hands the layout to the fragment
 * unchanged.
 */
public final class ReactionUserListCallbacks
implements f_2, d_2 {
    public final ChatUIKitReactionUserListFragment fragment;

    public ReactionUserListCallbacks(ChatUIKitReactionUserListFragment chatUIKitReactionUserListFragment) {
        this.fragment = chatUIKitReactionUserListFragment;
    }

    @Override
    public void a(q4.f_2 layout) {
        ChatUIKitReactionUserListFragment.h((ChatUIKitReactionUserListFragment)this.fragment, layout);
    }

    @Override
    public void b(q4.f_2 layout) {
        ChatUIKitReactionUserListFragment.f((ChatUIKitReactionUserListFragment)this.fragment, layout);
    }
}
