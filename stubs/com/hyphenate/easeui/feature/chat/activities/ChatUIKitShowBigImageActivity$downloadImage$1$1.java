// Stand-in for the chat UI kit's failed image load of ChatUIKitShowBigImageActivity (the kit is not served).
package com.hyphenate.easeui.feature.chat.activities;

import com.hyphenate.chat.EMMessage;

import kotlin.Unit;

public final class ChatUIKitShowBigImageActivity$downloadImage$1$1 {
    private ChatUIKitShowBigImageActivity$downloadImage$1$1() {
    }

    public static Object d(ChatUIKitShowBigImageActivity activity, EMMessage message) {
        activity.fail("图片不存在");
        return Unit.INSTANCE;
    }
}
