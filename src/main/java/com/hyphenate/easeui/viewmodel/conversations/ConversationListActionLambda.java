/*
 * Acts as a single callback class for six conversation operations, with an integer chosen at
 * construction selecting which one. It captures the view model, the list position and the
 * conversation, then forwards them with the callback's integer result to that operation's handler.
 */
package com.hyphenate.easeui.viewmodel.conversations;

import kotlin.jvm.functions.Function1;

import com.hyphenate.easeui.model.ChatUIKitConversation;

public final class ConversationListActionLambda implements Function1 {
    public final int action;
    public final ChatUIKitConversationListViewModel viewModel;
    /**
     * The position and conversation are fixed when the callback is built and passed unchanged to
     * whichever handler runs. If the list changes before the callback fires, the handler still
     * receives the old index.
     */
    public final int position;
    public final ChatUIKitConversation conversation;

    public ConversationListActionLambda(ChatUIKitConversationListViewModel viewModel, int position, ChatUIKitConversation conversation, int action) {
        this.action = action;
        this.viewModel = viewModel;
        this.position = position;
        this.conversation = conversation;
    }

    @Override
    public final Object invoke(Object obj) {
        int currentAction = this.action;
        // Unboxing happens before the switch, so every action needs an Integer argument. A
        // different type throws ClassCastException, and null throws NullPointerException, before
        // any handler is reached.
        int code = ((Integer) obj).intValue();
        // Actions 0 to 4 are cancel silent mode, delete, mark read, mark unread and pin. For
        // example, action 4 with result 0 calls the pin handler with this position, this
        // conversation and 0.
        switch (currentAction) {
            case 0:
                return ChatUIKitConversationListViewModel$cancelSilentForConversation$1.handleResult(this.viewModel, this.position, this.conversation, code);
            case 1:
                return ChatUIKitConversationListViewModel$deleteConversation$1.handleResult(this.viewModel, this.position, this.conversation, code);
            case 2:
                return ChatUIKitConversationListViewModel$makeConversionRead$1.handleResult(this.viewModel, this.position, this.conversation, code);
            case 3:
                return ChatUIKitConversationListViewModel$makeConversionUnread$1.handleResult(this.viewModel, this.position, this.conversation, code);
            case 4:
                return ChatUIKitConversationListViewModel$pinConversation$1.handleResult(this.viewModel, this.position, this.conversation, code);
            // Action 5 (unpin) and any value outside 0 to 5 end up here.
            default:
                return ChatUIKitConversationListViewModel$unpinConversation$1.handleResult(this.viewModel, this.position, this.conversation, code);
        }
    }
}
