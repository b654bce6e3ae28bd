// Stand-in for the chat UI kit's message menu actions of ChatUIKitLayout (the kit is not served): copy a message's
// text, delete a message.
package com.hyphenate.easeui.feature.chat.widgets;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.hyphenate.chat.EMMessage;

import kotlin.Unit;

public final class ChatUIKitLayout$setMenuItemClickListener$1 {
    private ChatUIKitLayout$setMenuItemClickListener$1() {
    }

    public static Object a(ChatUIKitLayout layout, EMMessage message) {
        ClipboardManager clipboard = (ClipboardManager) layout.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) clipboard.setPrimaryClip(ClipData.newPlainText("message", ChatUIKitLayout.describe(message)));
        return Unit.INSTANCE;
    }

    public static Object b(ChatUIKitLayout layout, EMMessage message) {
        layout.removeMessage(message);
        return Unit.INSTANCE;
    }
}
