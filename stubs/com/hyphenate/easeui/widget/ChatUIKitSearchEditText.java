// Stand-in for the chat UI kit's ChatUIKitSearchEditText (the kit is not served): the search page's text input.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class ChatUIKitSearchEditText extends AppCompatEditText {
    public ChatUIKitSearchEditText(Context context) {
        super(context);
    }

    public ChatUIKitSearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
