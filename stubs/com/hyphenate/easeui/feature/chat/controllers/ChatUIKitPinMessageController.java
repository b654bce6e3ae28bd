// Stand-in for the chat UI kit's ChatUIKitPinMessageController (the kit is not served): the message pinned in this chat
// (kept on this device), shown in a bar above the messages; a tap on the bar unpins it.
package com.hyphenate.easeui.feature.chat.controllers;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.feature.chat.widgets.ChatUIKitLayout;

public class ChatUIKitPinMessageController {
    private final TextView bar;
    private EMMessage pinned;

    public ChatUIKitPinMessageController(TextView bar) {
        this.bar = bar;
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, bar.getResources().getDisplayMetrics());
        bar.setPadding(pad * 2, pad, pad * 2, pad);
        bar.setBackgroundColor(0xFFFFF4D6);
        bar.setVisibility(View.GONE);
        bar.setOnClickListener(v -> unpin());
    }

    public static void b(ChatUIKitPinMessageController controller) {
        controller.bar.setText("置顶：" + ChatUIKitLayout.describe(controller.pinned));
        controller.bar.setVisibility(View.VISIBLE);
    }

    public static void a(ChatUIKitPinMessageController controller) {
        controller.bar.setVisibility(View.GONE);
    }

    public TextView getBar() {
        return bar;
    }

    public void pin(EMMessage message) {
        pinned = message;
        bar.post(new PinMessageRunnable(this, 0));
    }

    public void unpin() {
        pinned = null;
        bar.post(new PinMessageRunnable(this, 1));
    }
}
