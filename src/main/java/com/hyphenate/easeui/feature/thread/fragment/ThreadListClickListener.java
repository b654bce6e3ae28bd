/*
 * Click listener for two controls of ChatUIKitThreadListFragment. Kind 0 forwards the fragment and
 * the view to onBackClick; any other value forwards them to onMoreClick. Both fields are final, so
 * the target fragment stays fixed for the listener's lifetime.
 */
package com.hyphenate.easeui.feature.thread.fragment;

import android.view.View;

public final class ThreadListClickListener implements View.OnClickListener {
    // Selects which fragment callback handles the click.
    public final int kind;
    public final ChatUIKitThreadListFragment fragment;

    public ThreadListClickListener(ChatUIKitThreadListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ChatUIKitThreadListFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                ChatUIKitThreadListFragment.onBackClick(fragment, view);
                return;
            default:
                ChatUIKitThreadListFragment.onMoreClick(fragment, view);
                return;
        }
    }
}
