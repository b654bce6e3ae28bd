// Stand-in for the chat UI kit's ChatUIKitReactionUserListViewModel (the kit is not served): the users who reacted to
// a message with one emoji.
package com.hyphenate.easeui.viewmodel.reaction;

import androidx.lifecycle.ViewModel;

import com.hyphenate.easeui.feature.chat.widgets.ReflectionSupplier;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public class ChatUIKitReactionUserListViewModel extends ViewModel {
    private final Lazy<Integer> pageSize = LazyKt.lazy(new ReflectionSupplier(23));

    public static Object e() {
        return 50;
    }

    // The first pages of users.
    public List<String> getUsers(String messageId, String emoji, int pages) {
        List<String> users = ChatUIKitReactionViewModel.getUsers(messageId, emoji);
        return users.subList(0, Math.min(users.size(), pages * pageSize.getValue()));
    }
}
