// Stand-in for the chat UI kit's ChatUIKitAttachmentController (the kit is not served): sends a contact card into a
// chat, the contact picked in a sheet.
package com.hyphenate.easeui.feature.chat.controllers;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.model.ChatUIKitUser;

import java.util.HashMap;
import java.util.Map;

public class ChatUIKitAttachmentController {
    private final String conversationId;
    private final boolean group;

    public ChatUIKitAttachmentController(String conversationId, boolean group) {
        this.conversationId = conversationId;
        this.group = group;
    }

    // A custom "userCard" message with the contact's id, name and avatar.
    void sendCard(ChatUIKitUser user) {
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        EMCustomMessageBody body = new EMCustomMessageBody("userCard");
        Map<String, String> params = new HashMap<>();
        params.put("uid", user.getUserId());
        params.put("nickname", user.getRemarkOrName());
        params.put("avatar", user.getAvatar() == null ? "" : user.getAvatar());
        body.setParams(params);
        message.setBody(body);
        message.setTo(conversationId);
        if (group) message.setChatType(EMMessage.ChatType.GroupChat);
        EMClient.getInstance().chatManager().sendMessage(message);
    }
}
