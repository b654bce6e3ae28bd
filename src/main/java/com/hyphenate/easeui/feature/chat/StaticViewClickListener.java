/*
 * Stateless click listener that passes every clicked view to UIKitChatFragment.onStaticViewClick.
 */
package com.hyphenate.easeui.feature.chat;

import android.view.View;

public final class StaticViewClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UIKitChatFragment.onStaticViewClick(view);
    }
}
