/*
 * A Kotlin no-argument function that holds a big-image activity and a message. When invoked, it
 * passes both to one of two static helpers chosen by kind and returns that helper's result.
 */
package com.hyphenate.easeui.feature.chat.activities;

import kotlin.jvm.functions.Function0;

import com.hyphenate.chat.EMMessage;

public final class BigImageDownloadAction implements Function0 {
    public final int kind;
    public final ChatUIKitShowBigImageActivity activity;
    public final EMMessage message;

    public BigImageDownloadAction(ChatUIKitShowBigImageActivity activity, EMMessage message, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.message = message;
    }

    @Override // Q5.a_2
    public final Object invoke() {
        // Only 0 selects the helper on the download-image class; every other kind falls through to
        // the activity's own helper.
        switch (this.kind) {
            case 0:
                return ChatUIKitShowBigImageActivity$downloadImage$1$1.d(this.activity, this.message);
            default:
                return ChatUIKitShowBigImageActivity.f(this.activity, this.message);
        }
    }
}
