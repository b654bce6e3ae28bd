// Stand-in for the chat UI kit's result of ChatUIKitConversationListViewModel.cancelSilentForConversation (the kit is not served): hands the
// result code to the view model's listener.
package com.hyphenate.easeui.viewmodel.conversations;

import com.hyphenate.easeui.model.ChatUIKitConversation;

import kotlin.Unit;

public final class ChatUIKitConversationListViewModel$cancelSilentForConversation$1 {
    private ChatUIKitConversationListViewModel$cancelSilentForConversation$1() {
    }

    public static Object handleResult(ChatUIKitConversationListViewModel viewModel, int position, ChatUIKitConversation conversation, int code) {
        viewModel.report("cancelSilentForConversation", position, conversation, code);
        return Unit.INSTANCE;
    }
}
