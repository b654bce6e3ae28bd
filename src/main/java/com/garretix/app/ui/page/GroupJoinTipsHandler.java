/*
 * Reacts to a GroupJoinEvent by optionally sending a welcome line through the group chat helper,
 * then placing a tips message into that group's local conversation. An empty group id skips
 * everything after the debug log.
 */
package com.garretix.app.ui.page;

import android.text.TextUtils;
import android.util.Log;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.garretix.app.ai.coze.CozeGroupChat;
import io.reactivex.functions.Consumer;
import events.GroupJoinEvent;

public final class GroupJoinTipsHandler implements Consumer {
    public final MessageFragmentEaseMob fragment;

    public GroupJoinTipsHandler(MessageFragmentEaseMob fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object value) {
        GroupJoinEvent event = (GroupJoinEvent) value;
        String groupId = event.groupId;
        String tips = event.tips;
        com.bumptech.glide.d_2.s(Log.DEBUG, "MessageFragment", "joined group: " + groupId + ", tips=" + tips);
        if (!TextUtils.isEmpty(groupId)) {
            CozeGroupChat chat = new CozeGroupChat(groupId);
            // A welcome is sent only when sendWelcome is set and the nickname is not empty.
            if (event.sendWelcome) {
                String nickName = event.nickName;
                if (!TextUtils.isEmpty(nickName)) {
                    chat.chat("欢迎“" + nickName + "”加入群聊");
                }
            }
            // The tips message is stored, not sent: status SUCCESS and saveMessage put it straight
            // into local history. The conversation list is then refreshed so the new message
            // shows.
            EMMessage emMessage = EMMessage.createTextSendMessage(tips, groupId);
            emMessage.setChatType(EMMessage.ChatType.GroupChat);
            emMessage.setAttribute("message_recall", true);
            emMessage.setAttribute("autoAddGroupTips", true);
            emMessage.setStatus(EMMessage.Status.SUCCESS);
            EMClient.getInstance().chatManager().saveMessage(emMessage);
            fragment.conversationListFragment.refresh();
        }
    }
}
