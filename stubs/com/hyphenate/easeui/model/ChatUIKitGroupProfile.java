// Stand-in for the chat UI kit's ChatUIKitGroupProfile (the kit is not served): a group's id, name and avatar.
package com.hyphenate.easeui.model;

public class ChatUIKitGroupProfile {
    private final String id;
    private final String name;
    private final String avatar;

    public ChatUIKitGroupProfile(String id, String name, String avatar) {
        this.id = id;
        this.name = name;
        this.avatar = avatar;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
