// Stand-in for the chat UI kit's ChatUIKitUser (the kit is not served): a contact or group member row.
package com.hyphenate.easeui.model;

import android.text.TextUtils;

import com.hyphenate.easeui.ChatUIKitClient;

import java.util.Locale;

public class ChatUIKitUser {
    private final String userId;
    private String nickname;
    private String avatar;
    private String remark;

    public ChatUIKitUser(String userId) {
        this(userId, null, null, null);
    }

    public ChatUIKitUser(String userId, String nickname, String avatar, String remark) {
        this.userId = userId;
        this.nickname = nickname;
        this.avatar = avatar;
        this.remark = remark;
    }

    // A row for a user, named from the kit's profile cache.
    public static ChatUIKitUser of(String userId) {
        ChatUIKitProfile profile = ChatUIKitClient.getUserProfile(userId);
        return new ChatUIKitUser(userId, profile.getName(), profile.getAvatar(), profile.getRemark());
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemarkOrName() {
        if (!TextUtils.isEmpty(remark)) return remark;
        return TextUtils.isEmpty(nickname) ? userId : nickname;
    }

    // The upper-case first letter of the shown name, or "#" when it does not start with a letter.
    public String getInitialLetter() {
        String name = getRemarkOrName();
        if (TextUtils.isEmpty(name) || !Character.isLetter(name.charAt(0)) || name.charAt(0) > 'z') return "#";
        return name.substring(0, 1).toUpperCase(Locale.ROOT);
    }
}
