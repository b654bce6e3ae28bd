// Stand-in for the chat UI kit's ChatUIKitReactionListViewModel (the kit is not served): the reactions on a message.
package com.hyphenate.easeui.viewmodel.reaction;

import androidx.lifecycle.ViewModel;

import com.hyphenate.easeui.feature.chat.widgets.ReflectionSupplier;
import com.hyphenate.easeui.model.ChatUIKitReaction;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public class ChatUIKitReactionListViewModel extends ViewModel {
    private final Lazy<Integer> shown = LazyKt.lazy(new ReflectionSupplier(22));

    // The most reactions shown on a message.
    public static Object a() {
        return 10;
    }

    public List<ChatUIKitReaction> getReactions(String messageId) {
        List<ChatUIKitReaction> reactions = ChatUIKitReactionViewModel.getReactions(messageId);
        return reactions.size() > shown.getValue() ? reactions.subList(0, shown.getValue()) : reactions;
    }
}
