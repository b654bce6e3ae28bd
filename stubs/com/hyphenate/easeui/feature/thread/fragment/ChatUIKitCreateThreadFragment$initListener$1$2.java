// Stand-in for the chat UI kit's dismiss handling of ChatUIKitCreateThreadFragment (the kit is not served): after the
// attach chooser closes, typing goes on in the first message.
package com.hyphenate.easeui.feature.thread.fragment;

import android.content.DialogInterface;

public final class ChatUIKitCreateThreadFragment$initListener$1$2 {
    private ChatUIKitCreateThreadFragment$initListener$1$2() {
    }

    public static void a(ChatUIKitCreateThreadFragment fragment, DialogInterface dialog) {
        fragment.focusMessage();
    }
}
