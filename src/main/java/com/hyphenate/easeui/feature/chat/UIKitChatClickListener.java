/*
 * One listener class serves four click handlers of UIKitChatFragment. The index fixed at
 * construction chooses which static onViewClick method receives the fragment and the clicked view.
 */
package com.hyphenate.easeui.feature.chat;

import android.view.View;

public final class UIKitChatClickListener implements View.OnClickListener {
    public final int index;
    public final UIKitChatFragment fragment;

    public UIKitChatClickListener(UIKitChatFragment uIKitChatFragment, int i) {
        this.index = i;
        this.fragment = uIKitChatFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        UIKitChatFragment uIKitChatFragment = this.fragment;
        // Indexes 0 to 2 map to the matching handler. Any other value, including a negative one,
        // goes to onViewClick3.
        switch (i) {
            case 0:
                UIKitChatFragment.onViewClick0(uIKitChatFragment, view);
                return;
            case 1:
                UIKitChatFragment.onViewClick1(uIKitChatFragment, view);
                return;
            case 2:
                UIKitChatFragment.onViewClick2(uIKitChatFragment, view);
                return;
            default:
                UIKitChatFragment.onViewClick3(uIKitChatFragment, view);
                return;
        }
    }
}
