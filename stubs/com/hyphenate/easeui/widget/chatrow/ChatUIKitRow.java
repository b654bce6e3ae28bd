// Stand-in for the chat UI kit's ChatUIKitRow (the kit is not served): a message row's frame, with a round check
// button shown while messages are being picked; a tap on it picks or drops the row's message.
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.hyphenate.chat.EMMessage;

import java.util.function.BiConsumer;

public class ChatUIKitRow extends LinearLayout {
    private final RadioButton check;
    private EMMessage message;
    private boolean picked;
    private BiConsumer<EMMessage, Boolean> onPick;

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
        if (row.onPick != null && row.message != null) row.onPick.accept(row.message, row.picked);
    }

    public void setMessage(EMMessage message, boolean picking, boolean picked, BiConsumer<EMMessage, Boolean> onPick) {
        this.message = message;
        this.picked = picked;
        this.onPick = onPick;
        check.setVisibility(picking ? VISIBLE : GONE);
        check.setChecked(picked);
    }
}
