/*
 * A click listener that hands a dialog, an EditText, a message and the edit controller, together
 * with the clicked view, to a static ChatUIKitMessageEditController helper. Its four fields are
 * set once in the constructor and read only when a click arrives.
 */
package com.hyphenate.easeui.feature.chat.controllers;

import android.view.View;
import android.widget.EditText;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.common.dialog.ChatUIKitAlertDialog;

/**
 * The fields are untyped; the branch casts them to the types it needs, and a wrong pairing throws
 * on click.
 */
public final class MessageEditClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * For kind 0 this holds the ChatUIKitAlertDialog; input holds the EditText, data the
     * EMMessage, and controller the ChatUIKitMessageEditController.
     */
    public final Object owner;
    public final Object input;
    public final Object data;
    public final Object controller;

    public MessageEditClickListener(Object owner, Object input, Object data, Object controller, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.input = input;
        this.data = data;
        this.controller = controller;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only kind 0 has a case, so a listener built with any other kind returns on click without
        // acting.
        switch (this.kind) {
            case 0:
                EMMessage message = (EMMessage) this.data;
                ChatUIKitMessageEditController.a((ChatUIKitAlertDialog) this.owner, (EditText) this.input, message, (ChatUIKitMessageEditController) this.controller, view);
                return;
        }
    }
}
