// Stand-in for the chat UI kit's ChatUIKitRow (the kit is not served): a message row's frame, with a round check
// button that the kit shows while messages are being picked (the app picks none); a tap on it ticks or unticks it.
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

public class ChatUIKitRow extends LinearLayout {
    private final RadioButton check;
    private boolean picked;

    public ChatUIKitRow(Context context) {
        super(context);
        check = new RadioButton(context);
        check.setVisibility(GONE);
        check.setOnClickListener(v -> onRadioButtonClick(check, this, v));
        addView(check);
    }

    public static void onRadioButtonClick(RadioButton button, ChatUIKitRow row, View view) {
        row.picked = !row.picked;
        button.setChecked(row.picked);
    }
}
