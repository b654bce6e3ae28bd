/*
 * Serves as the click listener for two buttons of ChatUIKitCreateThreadFragment. It forwards the
 * fragment and the clicked view to onBackClick when kind is 0, and to onCreateClick for any other
 * kind. Nothing is stored between clicks.
 */
package com.hyphenate.easeui.feature.thread.fragment;

import android.view.View;

public final class CreateThreadClickListener implements View.OnClickListener {
    // Selects which fragment callback handles the click.
    public final int kind;
    public final ChatUIKitCreateThreadFragment fragment;

    public CreateThreadClickListener(ChatUIKitCreateThreadFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ChatUIKitCreateThreadFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                ChatUIKitCreateThreadFragment.onBackClick(fragment, view);
                return;
            default:
                ChatUIKitCreateThreadFragment.onCreateClick(fragment, view);
                return;
        }
    }
}
