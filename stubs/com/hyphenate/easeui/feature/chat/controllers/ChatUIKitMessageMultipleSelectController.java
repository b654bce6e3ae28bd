// Stand-in for the chat UI kit's ChatUIKitMessageMultipleSelectController (the kit is not served): picks several
// messages; while picking, a tap on a message adds or drops it, and a bar above the input deletes the picked ones or
// ends the picking.
package com.hyphenate.easeui.feature.chat.controllers;

import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ChatUIKitMessageMultipleSelectController {
    private final LinearLayout bar;
    private final TextView count;
    private final Runnable onChanged;
    private final Set<String> selected = new LinkedHashSet<>();
    private String conversationId;
    private boolean active;

    public ChatUIKitMessageMultipleSelectController(LinearLayout bar, Runnable onChanged) {
        this.bar = bar;
        this.onChanged = onChanged;
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, bar.getResources().getDisplayMetrics());
        bar.setPadding(pad * 2, 0, pad * 2, 0);
        bar.setVisibility(View.GONE);
        count = new TextView(bar.getContext());
        Button delete = new Button(bar.getContext());
        delete.setText("删除");
        delete.setOnClickListener(v -> deleteSelected());
        Button cancel = new Button(bar.getContext());
        cancel.setText((CharSequence) a());
        cancel.setOnClickListener(v -> bar.post(new ControllerTargetRunnable(this, 1)));
        bar.addView(count, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(delete);
        bar.addView(cancel);
    }

    // The cancel button's word, and the most messages picked at once.
    public static Object a() {
        return "取消";
    }

    public static Object c() {
        return 100;
    }

    // Ends the picking.
    public static void b(ChatUIKitMessageMultipleSelectController controller) {
        controller.active = false;
        controller.selected.clear();
        controller.bar.setVisibility(View.GONE);
        controller.onChanged.run();
    }

    public LinearLayout getBar() {
        return bar;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isSelected(EMMessage message) {
        return selected.contains(message.getMsgId());
    }

    public void start(String conversationId, EMMessage first) {
        this.conversationId = conversationId;
        active = true;
        ChatUIKitMessageMultipleSelectController$showMultipleSelectStyle$1$2.b(this, Collections.singletonList(first));
    }

    public void toggle(EMMessage message) {
        if (!selected.remove(message.getMsgId()) && selected.size() < (Integer) c()) selected.add(message.getMsgId());
        show();
    }

    void select(List<EMMessage> messages) {
        for (EMMessage message : messages) selected.add(message.getMsgId());
        show();
    }

    private void show() {
        count.setText("已选 " + selected.size() + " 条");
        bar.setVisibility(View.VISIBLE);
        onChanged.run();
    }

    private void deleteSelected() {
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(conversationId);
        for (String id : selected) conversation.removeMessage(id);
        b(this);
    }
}
