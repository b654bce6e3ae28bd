/*
 * A Kotlin no-argument function shared by the normal-file and video activities. It keeps an
 * activity under the base type plus a message. On invoke it casts the activity to the class its
 * kind implies and passes the message to that class's helper.
 */
package com.hyphenate.easeui.feature.chat.activities;

import kotlin.jvm.functions.Function0;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.base.ChatUIKitBaseActivity;

public final class FileVideoMessageAction implements Function0 {
    public final int kind;
    public final ChatUIKitBaseActivity activity;
    public final EMMessage message;

    public FileVideoMessageAction(ChatUIKitBaseActivity activity, EMMessage message, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.message = message;
    }

    @Override // Q5.a_2
    public final Object invoke() {
        // Kind 0 needs a ChatUIKitShowNormalFileActivity and any other kind a
        // ChatUIKitShowVideoActivity; a mismatch throws ClassCastException here.
        switch (this.kind) {
            case 0:
                return ChatUIKitShowNormalFileActivity.h((ChatUIKitShowNormalFileActivity) this.activity, this.message);
            default:
                return ChatUIKitShowVideoActivity.f((ChatUIKitShowVideoActivity) this.activity, this.message);
        }
    }
}
