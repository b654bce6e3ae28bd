// Stand-in for the chat UI kit's ChatUIKitTitleBar (the kit is not served): the title bar of the kit's pages.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ChatUIKitTitleBar extends ChatUIKitTitleBarCommon {
    public ChatUIKitTitleBar(Context context) {
        super(context);
    }

    public ChatUIKitTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
