// Stand-in for the chat UI kit's ChatUIKitCache (the kit is not served): user profiles, group member attributes and
// muted conversations kept in memory.
package com.hyphenate.easeui.common;

import com.hyphenate.easeui.model.ChatUIKitProfile;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ChatUIKitCache {
    private final Map<String, ChatUIKitProfile> users = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Map<String, String>>> memberAttributes = new ConcurrentHashMap<>();
    private final Map<String, Long> mutedConversationList = new ConcurrentHashMap<>();

    public ChatUIKitProfile getUser(String userId) {
        return userId == null ? null : users.get(userId);
    }

    public void putUser(ChatUIKitProfile profile) {
        if (profile != null && profile.getId() != null) users.put(profile.getId(), profile);
    }

    public void setMemberAttributes(String groupId, String userId, Map<String, String> attributes) {
        memberAttributes.computeIfAbsent(groupId, k -> new ConcurrentHashMap<>())
                .computeIfAbsent(userId, k -> new ConcurrentHashMap<>()).putAll(attributes);
    }

    public Map<String, String> getMemberAttributes(String groupId, String userId) {
        Map<String, Map<String, String>> group = memberAttributes.get(groupId);
        return group == null || userId == null ? null : group.get(userId);
    }

    // Conversation id to the time it was muted.
    public Map<String, Long> getMutedConversationList() {
        return mutedConversationList;
    }
}
