package com.garretix.app.ai.coze;

import com.garretix.app.AppContext;

import java.util.HashMap;
import java.util.Map;

/**
 * The group bot: a message goes to the chat-bot API like a CozeRobotChat message, and the backend
 * sends each answer into the group from the group bot's IM user. Every instance starts a new bot conversation, which
 * is not stored.
 */
public class CozeGroupChat extends CozeRobotChat {
    private static final String GROUP_BOT_ID = "YOUR_COZE_GROUP_BOT_ID";

    public CozeGroupChat(String groupId) {
        super(GROUP_BOT_ID, groupId);
    }

    @Override
    protected void onAnswer(String answer) {
        Map<String, String> params = new HashMap<>();
        params.put("groupId", hxUserId);
        params.put("content", answer);
        send(AppContext.sharedApiService.sendTxtMsgToGroup(params));
    }

    @Override
    protected void saveConversationId(String id) {
    }
}
