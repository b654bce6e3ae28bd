package com.garretix.app.ai.coze;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

/**
 * The group bot: a message goes to the chat-bot API like a CozeRobotChat message, and each answer
 * is sent into the group as a text message. Every instance starts a new bot conversation, which
 * is not stored.
 */
public class CozeGroupChat extends CozeRobotChat {
    private static final String GROUP_BOT_ID = "YOUR_COZE_GROUP_BOT_ID";

    public CozeGroupChat(String groupId) {
        super(GROUP_BOT_ID, groupId);
    }

    @Override
    protected void onAnswer(String answer) {
        EMMessage message = EMMessage.createTextSendMessage(answer, hxUserId);
        message.setChatType(EMMessage.ChatType.GroupChat);
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    @Override
    protected void saveConversationId(String id) {
    }
}
