// Stand-in for the chat UI kit's ChatUIKitConfig (the kit is not served): the avatar and chat settings given to init.
package com.hyphenate.easeui;

import com.hyphenate.easeui.configs.ChatUIKitAvatarConfig;
import com.hyphenate.easeui.configs.ChatUIKitChatConfig;

public class ChatUIKitConfig {
    private final ChatUIKitAvatarConfig avatarConfig = new ChatUIKitAvatarConfig();
    private final ChatUIKitChatConfig chatConfig = new ChatUIKitChatConfig();

    public ChatUIKitAvatarConfig getAvatarConfig() {
        return avatarConfig;
    }

    public ChatUIKitChatConfig getChatConfig() {
        return chatConfig;
    }
}
