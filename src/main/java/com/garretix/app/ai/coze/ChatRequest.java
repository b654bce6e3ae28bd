/*
 * Request body for a bot chat call. It holds the bot, user and chat ids, history and streaming
 * flags, and a list of extra messages that addChatMessage builds up one at a time.
 */
package com.garretix.app.ai.coze;

import java.util.ArrayList;
import java.util.List;

public class ChatRequest {

    private String bot_id;
    private String user_id;
    private String chat_id;   // 会话Id
    private boolean auto_save_history;
    private boolean stream;
    /**
     * Stays null until addChatMessage or setAdditional_messages is called, so
     * getAdditional_messages can return null.
     */
    private List<ChatMessage> additional_messages;

    /**
     * Creates the list on the first call, then appends one ChatMessage per call in call order,
     * keeping duplicates. After setAdditional_messages, entries go into the list passed there, so
     * that list must accept add.
     */
    public void addChatMessage(String role, String content, String contentType) {
        if (additional_messages == null) additional_messages = new ArrayList<>();
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.setContent(content);
        chatMessage.setContent_type(contentType);
        chatMessage.setRole(role);
        additional_messages.add(chatMessage);
    }

    public List<ChatMessage> getAdditional_messages() {
        return additional_messages;
    }

    public String getBot_id() {
        return bot_id;
    }

    public String getChat_id() {
        return chat_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public boolean isAuto_save_history() {
        return auto_save_history;
    }

    public boolean isStream() {
        return stream;
    }

    public void setAdditional_messages(List<ChatMessage> additional_messages) {
        this.additional_messages = additional_messages;
    }

    public void setAuto_save_history(boolean auto_save_history) {
        this.auto_save_history = auto_save_history;
    }

    public void setBot_id(String bot_id) {
        this.bot_id = bot_id;
    }

    public void setChat_id(String chat_id) {
        this.chat_id = chat_id;
    }

    public void setStream(boolean stream) {
        this.stream = stream;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * One entry of additional_messages; role, content and content_type are free strings with no
     * checking.
     */
    public static class ChatMessage {

        private String role;
        private String content;
        private String content_type;

        public String getContent() {
            return content;
        }

        public String getContent_type() {
            return content_type;
        }

        public String getRole() {
            return role;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setContent_type(String content_type) {
            this.content_type = content_type;
        }

        public void setRole(String role) {
            this.role = role;
        }
    }
}
