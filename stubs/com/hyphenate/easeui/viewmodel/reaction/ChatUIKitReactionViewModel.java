// Stand-in for the chat UI kit's ChatUIKitReactionViewModel (the kit is not served): who reacted to which message with
// which emoji. The IM stand-in keeps no reactions, so they are kept on this device.
package com.hyphenate.easeui.viewmodel.reaction;

import androidx.lifecycle.ViewModel;

import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.feature.chat.widgets.ReflectionSupplier;
import com.hyphenate.easeui.model.ChatUIKitReaction;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

public class ChatUIKitReactionViewModel extends ViewModel {
    // Message id to emoji to the users who chose it.
    static final Lazy<Map<String, Map<String, Set<String>>>> REACTIONS = LazyKt.lazy(new ReflectionSupplier(24));

    public static Object a() {
        return new LinkedHashMap<String, Map<String, Set<String>>>();
    }

    // Adds the current user's emoji, or takes it back when already there.
    public synchronized void toggleReaction(String messageId, String emoji) {
        Set<String> users = REACTIONS.getValue().computeIfAbsent(messageId, k -> new LinkedHashMap<>()).computeIfAbsent(emoji, k -> new LinkedHashSet<>());
        String me = EMClient.getInstance().getCurrentUser();
        if (!users.remove(me)) users.add(me);
    }

    public static synchronized List<ChatUIKitReaction> getReactions(String messageId) {
        List<ChatUIKitReaction> reactions = new ArrayList<>();
        for (Map.Entry<String, Set<String>> entry : REACTIONS.getValue().getOrDefault(messageId, new LinkedHashMap<>()).entrySet()) {
            if (!entry.getValue().isEmpty()) reactions.add(new ChatUIKitReaction(entry.getKey(), entry.getValue().size()));
        }
        return reactions;
    }

    static synchronized List<String> getUsers(String messageId, String emoji) {
        return new ArrayList<>(REACTIONS.getValue().getOrDefault(messageId, new LinkedHashMap<>()).getOrDefault(emoji, new LinkedHashSet<>()));
    }
}
