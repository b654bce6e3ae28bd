// Stand-in for the chat UI kit's ChatUIKitAvatarConfig (the kit is not served): the shape of the avatars it draws.
package com.hyphenate.easeui.configs;

import com.hyphenate.easeui.widget.ChatUIKitImageView;

public class ChatUIKitAvatarConfig {
    private ChatUIKitImageView.ShapeType avatarShape = ChatUIKitImageView.ShapeType.NONE;

    public ChatUIKitImageView.ShapeType getAvatarShape() {
        return avatarShape;
    }

    public void setAvatarShape(ChatUIKitImageView.ShapeType avatarShape) {
        this.avatarShape = avatarShape;
    }
}
