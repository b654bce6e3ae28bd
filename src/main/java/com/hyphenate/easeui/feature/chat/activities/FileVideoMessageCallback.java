/*
 * A Kotlin two-argument function taking an Integer and a String, bound to a message and to either
 * the normal-file or the video activity. Each constructor fixes kind from the activity's class, so
 * the cast in invoke matches whichever constructor built the object.
 */
package com.hyphenate.easeui.feature.chat.activities;

import kotlin.jvm.functions.Function2;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.base.ChatUIKitBaseActivity;

public final class FileVideoMessageCallback implements Function2 {
    public final int kind;
    public final ChatUIKitBaseActivity activity;
    public final EMMessage message;

    /**
     * Java picks this overload by argument type, and the normal-file activity gets kind 0.
     */
    public FileVideoMessageCallback(ChatUIKitShowNormalFileActivity activity, EMMessage message) {
        this.kind = 0;
        this.activity = activity;
        this.message = message;
    }

    /**
     * The video activity gets kind 1, which invoke routes through the default branch.
     */
    public FileVideoMessageCallback(ChatUIKitShowVideoActivity activity, EMMessage message) {
        this.kind = 1;
        this.message = message;
        this.activity = activity;
    }

    @Override // Q5.p_2
    public final Object invoke(Object value, Object text) {
        int i = this.kind;
        int intValue = ((Integer) value).intValue();
        // A null second argument passes the String cast unchanged.
        String str = (String) text;
        switch (i) {
            case 0:
                return ChatUIKitShowNormalFileActivity.g((ChatUIKitShowNormalFileActivity) this.activity, this.message, intValue, str);
            default:
                // The video helper takes the message first and the activity second, the reverse of
                // the file helper's order.
                return ChatUIKitShowVideoActivity.h(this.message, (ChatUIKitShowVideoActivity) this.activity, intValue, str);
        }
    }
}
