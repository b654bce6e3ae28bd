// Stand-in for the chat UI kit's ChatUIKitConversation (the kit is not served): a row of the conversation list.
package com.hyphenate.easeui.model;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

public class ChatUIKitConversation {
    private final String conversationId;
    private final EMConversation.EMConversationType conversationType;
    private final EMMessage lastMessage;
    private final int unreadMsgCount;
    private final boolean pinned;

    public ChatUIKitConversation(EMConversation conversation) {
        conversationId = conversation.conversationId();
        conversationType = conversation.getType();
        lastMessage = conversation.getLastMessage();
        unreadMsgCount = conversation.getUnreadMsgCount();
        pinned = conversation.isPinned();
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
        return lastMessage == null ? 0 : lastMessage.getMsgTime();
    }

    public int getUnreadMsgCount() {
        return unreadMsgCount;
    }

    public boolean isPinned() {
        return pinned;
    }
}
