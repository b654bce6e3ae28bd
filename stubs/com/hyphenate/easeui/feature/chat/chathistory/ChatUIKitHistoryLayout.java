// Stand-in for the chat UI kit's ChatUIKitHistoryLayout (the kit is not served): the forwarded-history page's list
// container, only laid out by its binding here.
package com.hyphenate.easeui.feature.chat.chathistory;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ChatUIKitHistoryLayout extends LinearLayout {
    public ChatUIKitHistoryLayout(Context context) {
        super(context);
    }

    public ChatUIKitHistoryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
