/*
 * Dismiss listener shared by an input menu and a thread creation fragment. A type code given at
 * construction decides which static handler receives the owner and the dismissed dialog.
 */
package com.hyphenate.easeui.feature.chat.widgets;

import android.content.DialogInterface;

import com.hyphenate.easeui.feature.thread.fragment.ChatUIKitCreateThreadFragment;
import com.hyphenate.easeui.feature.thread.fragment.ChatUIKitCreateThreadFragment$initListener$1$2;

public final class DialogDismissListener
implements DialogInterface.OnDismissListener {
    public final int type;
    /**
     * Must be a ChatUIKitInputMenu when type is 0 and a ChatUIKitCreateThreadFragment otherwise. A
     * mismatch throws ClassCastException when the dialog is dismissed.
     */
    public final Object owner;

    public DialogDismissListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface it) {
        switch (this.type) {
            case 0: {
                ChatUIKitInputMenu.b((ChatUIKitInputMenu)this.owner, (DialogInterface)it);
                return;
            }
        }
        ChatUIKitCreateThreadFragment$initListener$1$2.a((ChatUIKitCreateThreadFragment)this.owner, (DialogInterface)it);
    }
}
