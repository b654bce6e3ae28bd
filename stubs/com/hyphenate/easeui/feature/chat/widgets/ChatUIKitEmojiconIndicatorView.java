// Stand-in for the chat UI kit's ChatUIKitEmojiconIndicatorView (the kit is not served): the emoji pager's page-dot
// row; the kit's supplier asks for a dot's size.
package com.hyphenate.easeui.feature.chat.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ChatUIKitEmojiconIndicatorView extends LinearLayout {
    public ChatUIKitEmojiconIndicatorView(Context context) {
        super(context);
    }

    public ChatUIKitEmojiconIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // A page dot's size in dp.
    public static Object a() {
        return 6;
    }
}
