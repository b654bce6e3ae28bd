// Stand-in for the chat UI kit's ChatUIKitConversation (the kit is not served): a row of the conversation list. Kept in
// the app's conversation-list cache as JSON, with the last message's text and time in place of the message.
package com.hyphenate.easeui.model;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.feature.chat.widgets.ChatUIKitLayout;

public class ChatUIKitConversation {
    private final String conversationId;
    private final EMConversation.EMConversationType conversationType;
    private final transient EMMessage lastMessage;
    private final String summary;
    private final long timestamp;
    private final int unreadMsgCount;
    private final boolean pinned;

    public ChatUIKitConversation(EMConversation conversation) {
        conversationId = conversation.conversationId();
        conversationType = conversation.getType();
        lastMessage = conversation.getLastMessage();
        unreadMsgCount = conversation.getUnreadMsgCount();
        pinned = conversation.isPinned();
        summary = lastMessage == null ? "" : ChatUIKitLayout.describe(lastMessage);
        timestamp = lastMessage == null ? 0 : lastMessage.getMsgTime();
    }

    public String getConversationId() {
        return conversationId;
    }

    public boolean isGroupChat() {
        return conversationType == EMConversation.EMConversationType.GroupChat;
    }

    public EMMessage getLastMessage() {
        return lastMessage;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getSummary() {
        return summary;
    }

    public int getUnreadMsgCount() {
        return unreadMsgCount;
    }

    public boolean isPinned() {
        return pinned;
    }
}
