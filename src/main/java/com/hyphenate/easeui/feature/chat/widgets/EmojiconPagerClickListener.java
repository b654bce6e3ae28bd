/*
 * Click listener bound to one emoji pager view. Type 0 forwards the click to the view's static n,
 * and any other type forwards it to m.
 */
package com.hyphenate.easeui.feature.chat.widgets;

import android.view.View;

public final class EmojiconPagerClickListener
implements View.OnClickListener {
    public final int type;
    public final ChatUIKitEmojiconPagerView owner;

    public EmojiconPagerClickListener(ChatUIKitEmojiconPagerView chatUIKitEmojiconPagerView, int type) {
        this.type = type;
        this.owner = chatUIKitEmojiconPagerView;
    }

    @Override
    public final void onClick(View v) {
        // Only 0 is matched explicitly. Every other value, including negatives, reaches the m call
        // after the switch.
        switch (this.type) {
            case 0: {
                ChatUIKitEmojiconPagerView.n((ChatUIKitEmojiconPagerView)this.owner, (View)v);
                return;
            }
        }
        ChatUIKitEmojiconPagerView.m((ChatUIKitEmojiconPagerView)this.owner, (View)v);
    }
}
