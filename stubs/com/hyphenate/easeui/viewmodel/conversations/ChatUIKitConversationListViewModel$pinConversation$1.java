// Stand-in for the chat UI kit's result of ChatUIKitConversationListViewModel.pinConversation (the kit is not served): hands the
// result code to the view model's listener.
package com.hyphenate.easeui.viewmodel.conversations;

import com.hyphenate.easeui.model.ChatUIKitConversation;

import kotlin.Unit;

public final class ChatUIKitConversationListViewModel$pinConversation$1 {
    private ChatUIKitConversationListViewModel$pinConversation$1() {
    }

    public static Object handleResult(ChatUIKitConversationListViewModel viewModel, int position, ChatUIKitConversation conversation, int code) {
        viewModel.report("pinConversation", position, conversation, code);
        return Unit.INSTANCE;
    }
}
