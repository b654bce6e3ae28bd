// Stand-in for the chat UI kit's plain title bar container (the kit is not served).
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ChatUIKitTitleBarCommon extends FrameLayout {
    public ChatUIKitTitleBarCommon(Context context) {
        super(context);
    }

    public ChatUIKitTitleBarCommon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
