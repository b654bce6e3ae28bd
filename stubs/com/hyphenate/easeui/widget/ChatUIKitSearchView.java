// Stand-in for the chat UI kit's search bar (the kit is not served): a tappable bar that shows a hint text.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ChatUIKitSearchView extends AppCompatTextView {
    public ChatUIKitSearchView(Context context) {
        super(context);
    }

    public ChatUIKitSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
