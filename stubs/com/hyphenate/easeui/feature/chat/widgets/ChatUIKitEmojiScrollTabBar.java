// Stand-in for the chat UI kit's ChatUIKitEmojiScrollTabBar (the kit is not served): the emoji groups' tab row, only laid out by its binding here.
package com.hyphenate.easeui.feature.chat.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ChatUIKitEmojiScrollTabBar extends LinearLayout {
    public ChatUIKitEmojiScrollTabBar(Context context) {
        super(context);
    }

    public ChatUIKitEmojiScrollTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
