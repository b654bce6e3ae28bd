// Stand-in for the chat UI kit's ChatUIKitMessageReactionView (the kit is not served): the reactions under a message,
// each emoji with its count; a tap on one adds or takes back the user's reaction.
package com.hyphenate.easeui.feature.chat.reaction;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.hyphenate.easeui.model.ChatUIKitReaction;
import com.hyphenate.easeui.viewmodel.reaction.ChatUIKitReactionListViewModel;
import com.hyphenate.easeui.viewmodel.reaction.ChatUIKitReactionViewModel;
import com.hyphenate.easeui.widget.ChatUIKitFlowLayout;

import java.util.List;

public class ChatUIKitMessageReactionView extends LinearLayout {
    private final ChatUIKitFlowLayout flow;
    private final ChatUIKitReactionViewModel reactions = new ChatUIKitReactionViewModel();
    private final ChatUIKitReactionListViewModel list = new ChatUIKitReactionListViewModel();
    private String messageId;

    public ChatUIKitMessageReactionView(Context context) {
        super(context);
        flow = new ChatUIKitFlowLayout(context);
        addView(flow, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    // The kit's add icon: the app offers no picker for a new reaction.
    public static void a(ChatUIKitMessageReactionView view, View v) {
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
