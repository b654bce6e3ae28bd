// Stand-in for the IM SDK's server side (not an SDK class): users and tokens, groups, inboxes. One per JVM, shared by
// every EMClient and by the backend stand-in.
package com.hyphenate.chat;

import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public final class ImServer {
    static final int USER_ALREADY_LOGIN = 200;
    static final int USER_NOT_LOGIN = 201;
    static final int USER_AUTHENTICATION_FAILED = 202;
    static final int USER_NOT_FOUND = 204;
    static final int GROUP_INVALID_ID = 600;
    static final int GROUP_ALREADY_JOINED = 601;
    static final int GROUP_NOT_JOINED = 602;
    static final int GROUP_PERMISSION_DENIED = 603;
    static final int GROUP_MEMBERS_FULL = 604;

    private static final ImServer INSTANCE = new ImServer();

    static final class User {
        String token;
        String nickname;
        String avatarUrl;
        final List<EMMessage> inbox = new ArrayList<>();
    }

    static final class Group {
        final String id;
        String owner;
        final boolean needApproval;
        final int maxUsers = 200;
        String name;
        String description = "";
        String announcement = "";
        final Set<String> admins = new LinkedHashSet<>();
        final Set<String> members = new LinkedHashSet<>();
        final Map<String, String> applications = new LinkedHashMap<>();
        final Map<String, Map<String, String>> attributes = new HashMap<>();

        Group(String id, String name, String owner, boolean needApproval) {
            this.id = id;
            this.name = name;
            this.owner = owner;
            this.needApproval = needApproval;
        }
    }

    private final Map<String, User> users = new HashMap<>();
    private final Map<String, Group> groups = new LinkedHashMap<>();
    private final List<EMClient> clients = new CopyOnWriteArrayList<>();
    private long lastGroupId = 228000000000000L;

    public static ImServer get() {
        return INSTANCE;
    }

    public synchronized void registerUser(String userId, String token) {
        user(userId).token = token;
    }

    public synchronized String createGroup(String name, String ownerId, boolean needApproval) {
        Group group = new Group(String.valueOf(++lastGroupId), name, ownerId, needApproval);
        user(ownerId);
        group.members.add(ownerId);
        groups.put(group.id, group);
        return group.id;
    }

    // The backend adds a user without asking: the user's clients hear of it as an auto-accepted invitation.
    public synchronized void addGroupMember(String groupId, String userId) {
        Group group = groups.get(groupId);
        if (group == null) throw new IllegalArgumentException("No group " + groupId);
        join(group, userId, l -> l.onAutoAcceptInvitationFromGroup(group.id, group.owner, ""));
    }

    public synchronized void setUserInfo(String userId, String nickname, String avatarUrl) {
        User user = user(userId);
        user.nickname = nickname;
        user.avatarUrl = avatarUrl;
    }

    void attach(EMClient client) {
        clients.add(client);
    }

    synchronized List<EMMessage> login(EMClient client, String userId, String token) throws HyphenateException {
        User user = users.get(userId);
        if (user == null || user.token == null) throw new HyphenateException(USER_NOT_FOUND, "User not found: " + userId);
        if (!user.token.equals(token)) throw new HyphenateException(USER_AUTHENTICATION_FAILED, "Invalid token");
        if (client.currentUser != null && !client.currentUser.equals(userId)) {
            throw new HyphenateException(USER_ALREADY_LOGIN, "Another user is logged in: " + client.currentUser);
        }
        client.currentUser = userId;
        List<EMMessage> pending = new ArrayList<>(user.inbox);
        user.inbox.clear();
        return pending;
    }

    synchronized void logout(EMClient client) {
        client.currentUser = null;
    }

    synchronized boolean isGroup(String id) {
        return groups.containsKey(id);
    }

    // The backend sends a text as one of its own users (notices, the bots' answers); its sender need not be a member.
    public synchronized void sendText(String from, String to, boolean toGroup, String text, Map<String, String> attributes)
            throws HyphenateException {
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
        message.setFrom(from);
        message.setTo(to);
        message.setBody(new EMTextMessageBody(text));
        if (toGroup) message.setChatType(EMMessage.ChatType.GroupChat);
        attributes.forEach(message::setAttribute);
        deliver(from, message, true);
    }

    synchronized void deliver(String sender, EMMessage message) throws HyphenateException {
        deliver(sender, message, false);
    }

    // Puts a copy of the message in each recipient's inbox, or hands it to the clients where the recipient is logged in.
    private void deliver(String sender, EMMessage message, boolean fromServer) throws HyphenateException {
        Collection<String> recipients;
        if (message.getChatType() == EMMessage.ChatType.Chat) {
            if (message.getTo() == null) throw new HyphenateException(USER_NOT_FOUND, "No recipient");
            recipients = Collections.singleton(message.getTo());
        } else {
            recipients = new ArrayList<>((fromServer ? group(message.getTo()) : joined(sender, message.getTo())).members);
            recipients.remove(sender);
        }
        for (String recipient : recipients) {
            boolean online = false;
            for (EMClient client : clients) {
                if (recipient.equals(client.currentUser)) {
                    client.chatManager().receive(Collections.singletonList(message.received()));
                    online = true;
                }
            }
            if (!online) user(recipient).inbox.add(message.received());
        }
    }

    synchronized Group group(String groupId) throws HyphenateException {
        Group group = groups.get(groupId);
        if (group == null) throw new HyphenateException(GROUP_INVALID_ID, "Group not found: " + groupId);
        return group;
    }

    synchronized Group joined(String userId, String groupId) throws HyphenateException {
        Group group = group(groupId);
        if (!group.members.contains(userId)) throw new HyphenateException(GROUP_NOT_JOINED, "Not a member of " + groupId);
        return group;
    }

    synchronized List<Group> joinedGroups(String userId) {
        List<Group> joined = new ArrayList<>();
        for (Group group : groups.values()) {
            if (group.members.contains(userId)) joined.add(group);
        }
        return joined;
    }

    synchronized void apply(String userId, String groupId, String reason) throws HyphenateException {
        Group group = group(groupId);
        if (group.members.contains(userId)) throw new HyphenateException(GROUP_ALREADY_JOINED, "Already a member of " + groupId);
        if (!group.needApproval) {
            checkRoom(group, 1);
            join(group, userId, l -> l.onRequestToJoinAccepted(group.id, group.name, group.owner));
            return;
        }
        group.applications.put(userId, reason);
        notify(managers(group), l -> l.onRequestToJoinReceived(group.id, group.name, userId, reason));
    }

    synchronized void accept(String by, String applicant, String groupId) throws HyphenateException {
        Group group = managed(by, groupId);
        if (group.members.contains(applicant)) throw new HyphenateException(GROUP_ALREADY_JOINED, applicant + " is already a member");
        checkRoom(group, 1);
        join(group, applicant, l -> l.onRequestToJoinAccepted(group.id, group.name, by));
    }

    synchronized void decline(String by, String applicant, String groupId, String reason) throws HyphenateException {
        Group group = managed(by, groupId);
        group.applications.remove(applicant);
        notify(Collections.singleton(applicant), l -> l.onRequestToJoinDeclined(group.id, group.name, by, reason, applicant));
    }

    synchronized void rename(String by, String groupId, String name) throws HyphenateException {
        managed(by, groupId).name = name;
    }

    synchronized void describe(String by, String groupId, String description) throws HyphenateException {
        managed(by, groupId).description = description;
    }

    synchronized void announce(String by, String groupId, String announcement) throws HyphenateException {
        Group group = managed(by, groupId);
        group.announcement = announcement;
        List<String> others = new ArrayList<>(group.members);
        others.remove(by);
        notify(others, l -> l.onAnnouncementChanged(group.id, announcement));
    }

    // The owner hands the group to another member, who stops being an admin.
    synchronized void changeOwner(String by, String groupId, String newOwner) throws HyphenateException {
        Group group = owned(by, groupId);
        if (!group.members.contains(newOwner)) throw new HyphenateException(GROUP_NOT_JOINED, newOwner + " is not a member");
        group.owner = newOwner;
        group.admins.remove(newOwner);
        notify(new ArrayList<>(group.members), l -> l.onOwnerChanged(group.id, newOwner, by));
    }

    // The owner cannot leave; the group must be handed over or destroyed.
    synchronized void leave(String userId, String groupId) throws HyphenateException {
        Group group = joined(userId, groupId);
        if (group.owner.equals(userId)) throw new HyphenateException(GROUP_PERMISSION_DENIED, "The owner cannot leave the group");
        group.members.remove(userId);
        group.admins.remove(userId);
        group.attributes.remove(userId);
        notify(new ArrayList<>(group.members), l -> l.onMemberExited(group.id, userId));
    }

    synchronized void destroy(String by, String groupId) throws HyphenateException {
        Group group = owned(by, groupId);
        groups.remove(groupId);
        List<String> others = new ArrayList<>(group.members);
        others.remove(by);
        notify(others, l -> l.onGroupDestroyed(group.id, group.name));
    }

    synchronized EMCursorResult<String> members(String groupId, String cursor, int pageSize) throws HyphenateException {
        List<String> members = new ArrayList<>(group(groupId).members);
        int start = cursor == null || cursor.isEmpty() ? 0 : Integer.parseInt(cursor);
        int end = Math.min(members.size(), start + pageSize);
        return new EMCursorResult<>(new ArrayList<>(members.subList(Math.min(start, end), end)));
    }

    synchronized void setMemberAttributes(String by, String groupId, String userId, Map<String, String> attributes) throws HyphenateException {
        Group group = by.equals(userId) ? joined(by, groupId) : managed(by, groupId);
        if (!group.members.contains(userId)) throw new HyphenateException(GROUP_NOT_JOINED, userId + " is not a member");
        group.attributes.computeIfAbsent(userId, k -> new HashMap<>()).putAll(attributes);
        Map<String, String> copy = new HashMap<>(group.attributes.get(userId));
        List<String> others = new ArrayList<>(group.members);
        others.remove(by);
        notify(others, l -> l.onGroupMemberAttributeChanged(group.id, userId, copy, by));
    }

    synchronized Map<String, Map<String, String>> memberAttributes(String groupId, List<String> userIds, List<String> keys) throws HyphenateException {
        Group group = group(groupId);
        Map<String, Map<String, String>> result = new HashMap<>();
        for (String userId : userIds) {
            if (!group.members.contains(userId)) continue;
            Map<String, String> values = new HashMap<>();
            for (Map.Entry<String, String> entry : group.attributes.getOrDefault(userId, Collections.emptyMap()).entrySet()) {
                if (keys == null || keys.isEmpty() || keys.contains(entry.getKey())) values.put(entry.getKey(), entry.getValue());
            }
            result.put(userId, values);
        }
        return result;
    }

    synchronized Map<String, EMUserInfo> userInfos(String[] userIds) {
        Map<String, EMUserInfo> result = new HashMap<>();
        for (String userId : userIds) {
            User user = users.get(userId);
            if (user != null) result.put(userId, new EMUserInfo(userId, user.nickname, user.avatarUrl));
        }
        return result;
    }

    synchronized void updateUserInfo(String userId, String nickname, String avatarUrl) {
        User user = user(userId);
        if (nickname != null) user.nickname = nickname;
        if (avatarUrl != null) user.avatarUrl = avatarUrl;
    }

    private User user(String userId) {
        return users.computeIfAbsent(userId, k -> new User());
    }

    private Group managed(String userId, String groupId) throws HyphenateException {
        Group group = group(groupId);
        if (!managers(group).contains(userId)) throw new HyphenateException(GROUP_PERMISSION_DENIED, "Only the owner or an admin may do this");
        return group;
    }

    private Group owned(String userId, String groupId) throws HyphenateException {
        Group group = group(groupId);
        if (!group.owner.equals(userId)) throw new HyphenateException(GROUP_PERMISSION_DENIED, "Only the owner may do this");
        return group;
    }

    private static List<String> managers(Group group) {
        List<String> managers = new ArrayList<>(group.admins);
        managers.add(0, group.owner);
        return managers;
    }

    private static void checkRoom(Group group, int count) throws HyphenateException {
        if (group.members.size() + count > group.maxUsers) throw new HyphenateException(GROUP_MEMBERS_FULL, "Group is full");
    }

    private void join(Group group, String userId, Consumer<EMGroupChangeListener> toJoiner) {
        group.applications.remove(userId);
        if (!group.members.add(userId)) return;
        user(userId);
        List<String> others = new ArrayList<>(group.members);
        others.remove(userId);
        notify(Collections.singleton(userId), toJoiner);
        notify(others, l -> l.onMemberJoined(group.id, userId));
    }

    // Group events go to the clients where one of the users is logged in, on each client's callback thread.
    private void notify(Collection<String> userIds, Consumer<EMGroupChangeListener> event) {
        for (EMClient client : clients) {
            if (client.currentUser != null && userIds.contains(client.currentUser)) client.groupManager().notifyListeners(event);
        }
    }
}
