// Stand-in for the chat UI kit's ChatUIKitProfile (the kit is not served): a user's id, name, avatar and remark.
package com.hyphenate.easeui.model;

import android.text.TextUtils;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.ChatUIKitClient;

import java.util.Map;

public class ChatUIKitProfile {
    private final String id;
    private String name;
    private String avatar;
    private String remark;

    public ChatUIKitProfile(String id, String name, String avatar, String remark) {
        this.id = id;
        this.name = name;
        this.avatar = avatar;
        this.remark = remark;
    }

    // A member of a joined group, with the nickname set in the group as its remark; null if not a member.
    public static ChatUIKitProfile getGroupMember(String groupId, String userId) {
        EMGroup group = EMClient.getInstance().groupManager().getGroup(groupId);
        if (group == null || userId == null || !group.getMembers().contains(userId)) return null;
        ChatUIKitProfile user = ChatUIKitClient.getUserProfile(userId);
        Map<String, String> attributes = ChatUIKitClient.cache.getMemberAttributes(groupId, userId);
        String nickname = attributes == null ? null : attributes.get("nickname");
        return new ChatUIKitProfile(userId, user.getName(), user.getAvatar(), TextUtils.isEmpty(nickname) ? user.getRemark() : nickname);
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

    public String getRemark() {
        return remark;
    }

    public String getRemarkOrName() {
        if (!TextUtils.isEmpty(remark)) return remark;
        return TextUtils.isEmpty(name) ? id : name;
    }
}
