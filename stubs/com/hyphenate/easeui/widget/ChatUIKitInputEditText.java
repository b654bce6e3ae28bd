// Stand-in for the chat UI kit's ChatUIKitInputEditText (the kit is not served): the chat's text input.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class ChatUIKitInputEditText extends AppCompatEditText {
    public ChatUIKitInputEditText(Context context) {
        super(context);
    }

    public ChatUIKitInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
