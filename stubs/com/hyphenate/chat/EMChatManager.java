// Stand-in for the IM SDK's com.hyphenate.chat.EMChatManager: the client's conversations and message listeners.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final EMClient client;
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();
    // Local conversations of each user that has logged in on this client.
    private final Map<String, Map<String, EMConversation>> conversations = new HashMap<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    // The message joins its conversation at once; the server delivers it on the callback thread.
    public void sendMessage(EMMessage message) {
        String sender = client.getCurrentUser();
        message.setFrom(sender);
        message.setStatus(EMMessage.Status.INPROGRESS);
        saveMessage(message);
        client.run(message.getMessageStatusCallback(), () -> {
            try {
                client.server.deliver(client.requireUser(), message);
            } catch (com.hyphenate.exceptions.HyphenateException e) {
                message.setStatus(EMMessage.Status.FAIL);
                throw e;
            }
            message.setStatus(EMMessage.Status.SUCCESS);
            return null;
        });
    }

    public void saveMessage(EMMessage message) {
        EMConversation.EMConversationType type = message.getChatType() == EMMessage.ChatType.Chat
                ? EMConversation.EMConversationType.Chat : EMConversation.EMConversationType.GroupChat;
        getConversation(message.conversationId(), type, true).appendMessage(message);
    }

    public EMConversation getConversation(String id) {
        return getConversation(id, client.server.isGroup(id)
                ? EMConversation.EMConversationType.GroupChat : EMConversation.EMConversationType.Chat, true);
    }

    public synchronized EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        Map<String, EMConversation> mine = mine();
        EMConversation conversation = mine.get(id);
        if (conversation == null && createIfNotExists) {
            conversation = new EMConversation(id, type);
            mine.put(id, conversation);
        }
        return conversation;
    }

    // Drops the conversation from this client; its messages go with it.
    public synchronized boolean deleteConversation(String username, boolean deleteMessages) {
        return mine().remove(username) != null;
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(mine());
    }

    public synchronized int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : mine().values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    public void asyncPinConversation(String conversationId, boolean isPinned, EMCallBack callback) {
        client.run(callback, () -> {
            client.requireUser();
            getConversation(conversationId).setPinned(isPinned);
            return null;
        });
    }

    // Messages that the server hands to this client: stored unread, then announced to the listeners.
    void receive(List<EMMessage> messages) {
        if (messages.isEmpty()) return;
        for (EMMessage message : messages) {
            saveMessage(message);
        }
        client.post(() -> {
            for (EMMessageListener listener : listeners) {
                listener.onMessageReceived(messages);
            }
        });
    }

    private Map<String, EMConversation> mine() {
        return conversations.computeIfAbsent(String.valueOf(client.getCurrentUser()), k -> new LinkedHashMap<>());
    }
}
