// Stand-in for the chat UI kit's ChatUIKitChatConfig (the kit is not served).
package com.hyphenate.easeui.configs;

public class ChatUIKitChatConfig {
    private boolean enableChatTyping = true;

    public void setEnableChatTyping(boolean enableChatTyping) {
        this.enableChatTyping = enableChatTyping;
    }
}
