// Stand-in for the chat UI kit's ChatUIKitMessageReactionView (the kit is not served): the reactions under a message,
// each emoji with its count; a tap on one adds or takes back the user's reaction, the icon asks for a new one.
package com.hyphenate.easeui.feature.chat.reaction;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.easeui.model.ChatUIKitReaction;
import com.hyphenate.easeui.viewmodel.reaction.ChatUIKitReactionListViewModel;
import com.hyphenate.easeui.viewmodel.reaction.ChatUIKitReactionViewModel;
import com.hyphenate.easeui.widget.ChatUIKitFlowLayout;

import java.util.List;

public class ChatUIKitMessageReactionView extends LinearLayout {
    private final ChatUIKitFlowLayout flow;
    private final ChatUIKitReactionViewModel reactions = new ChatUIKitReactionViewModel();
    private final ChatUIKitReactionListViewModel list = new ChatUIKitReactionListViewModel();
    private Runnable onAddReaction;
    private String messageId;

    public ChatUIKitMessageReactionView(Context context) {
        super(context);
        flow = new ChatUIKitFlowLayout(context);
        TextView add = new TextView(context);
        add.setText("+");
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        add.setPadding(pad, pad, pad, pad);
        add.setOnClickListener(v -> a(this, v));
        addView(flow, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(add);
    }

    // The add icon.
    public static void a(ChatUIKitMessageReactionView view, View v) {
        if (view.onAddReaction != null) view.onAddReaction.run();
    }

    public void setOnAddReaction(Runnable onAddReaction) {
        this.onAddReaction = onAddReaction;
    }

    public void show(String messageId) {
        this.messageId = messageId;
        List<ChatUIKitReaction> shown = list.getReactions(messageId);
        flow.setAdapter(new ChatUIKitFlowLayout.ChatUIKitFlowAdapter(shown.size(),
                index -> shown.get(index).getReaction() + " " + shown.get(index).getCount(),
                index -> {
                    reactions.toggleReaction(this.messageId, shown.get(index).getReaction());
                    show(this.messageId);
                }));
    }
}
