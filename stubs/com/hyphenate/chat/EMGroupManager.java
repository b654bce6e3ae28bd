// Stand-in for the IM SDK's com.hyphenate.chat.EMGroupManager: groups kept by ImServer, seen by the logged-in user.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.EMValueCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class EMGroupManager {
    private final EMClient client;
    private final List<EMGroupChangeListener> listeners = new CopyOnWriteArrayList<>();

    EMGroupManager(EMClient client) {
        this.client = client;
    }

    public void addGroupChangeListener(EMGroupChangeListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeGroupChangeListener(EMGroupChangeListener listener) {
        listeners.remove(listener);
    }

    // Null unless the logged-in user is a member.
    public EMGroup getGroup(String groupId) {
        for (EMGroup group : getAllGroups()) {
            if (group.getGroupId().equals(groupId)) return group;
        }
        return null;
    }

    public List<EMGroup> getAllGroups() {
        List<EMGroup> groups = new ArrayList<>();
        String user = client.getCurrentUser();
        if (user == null) return groups;
        for (ImServer.Group group : client.server.joinedGroups(user)) {
            groups.add(new EMGroup(client, group));
        }
        return groups;
    }

    public void asyncGetJoinedGroupsFromServer(int pageIndex, int pageSize, boolean needMemberCount, boolean needRole,
                                               EMValueCallBack<? super List<EMGroup>> callback) {
        client.call(callback, () -> {
            client.requireUser();
            List<EMGroup> all = getAllGroups();
            int start = Math.min(all.size(), Math.max(0, pageIndex) * pageSize);
            return new ArrayList<>(all.subList(start, Math.min(all.size(), start + pageSize)));
        });
    }

    public void asyncGetGroupFromServer(String groupId, EMValueCallBack<? super EMGroup> callback) {
        client.call(callback, () -> {
            client.requireUser();
            return new EMGroup(client, client.server.group(groupId));
        });
    }

    public void asyncFetchGroupMembers(String groupId, String cursor, int pageSize, EMValueCallBack<? super EMCursorResult<String>> callback) {
        client.call(callback, () -> {
            client.requireUser();
            return client.server.members(groupId, cursor, pageSize);
        });
    }

    // Joins at once if the group is open, else waits for the owner or an admin to accept.
    public void asyncApplyJoinToGroup(String groupId, String reason, EMCallBack callback) {
        client.run(callback, () -> {
            client.server.apply(client.requireUser(), groupId, reason);
            return null;
        });
    }

    public void asyncAcceptApplication(String username, String groupId, EMCallBack callback) {
        client.run(callback, () -> {
            client.server.accept(client.requireUser(), username, groupId);
            return null;
        });
    }

    public void asyncDeclineApplication(String username, String groupId, String reason, EMCallBack callback) {
        client.run(callback, () -> {
            client.server.decline(client.requireUser(), username, groupId, reason);
            return null;
        });
    }

    public void asyncSetGroupMemberAttributes(String groupId, String userId, Map<String, String> attribute, EMCallBack callback) {
        client.run(callback, () -> {
            client.server.setMemberAttributes(client.requireUser(), groupId, userId, attribute);
            return null;
        });
    }

    public void asyncFetchGroupMembersAttributes(String groupId, List<String> userIds, List<String> keys,
                                                 EMValueCallBack<? super Map<String, Map<String, String>>> callback) {
        client.call(callback, () -> {
            client.requireUser();
            return client.server.memberAttributes(groupId, userIds, keys);
        });
    }

    public void asyncChangeGroupName(String groupId, String changedGroupName, EMCallBack callback) {
        client.run(callback, () -> {
            client.server.rename(client.requireUser(), groupId, changedGroupName);
            return null;
        });
    }

    public void asyncChangeGroupDescription(String groupId, String description, EMCallBack callback) {
        client.run(callback, () -> {
            client.server.describe(client.requireUser(), groupId, description);
            return null;
        });
    }

    public void asyncUpdateGroupAnnouncement(String groupId, String announcement, EMCallBack callback) {
        client.run(callback, () -> {
            client.server.announce(client.requireUser(), groupId, announcement);
            return null;
        });
    }

    // Owner only; the new owner must be a member.
    public void asyncChangeOwner(String groupId, String newOwner, EMValueCallBack<? super EMGroup> callback) {
        client.call(callback, () -> {
            client.server.changeOwner(client.requireUser(), groupId, newOwner);
            return new EMGroup(client, client.server.group(groupId));
        });
    }

    public void asyncLeaveGroup(String groupId, EMCallBack callback) {
        client.run(callback, () -> {
            client.server.leave(client.requireUser(), groupId);
            return null;
        });
    }

    // Owner only.
    public void asyncDestroyGroup(String groupId, EMCallBack callback) {
        client.run(callback, () -> {
            client.server.destroy(client.requireUser(), groupId);
            return null;
        });
    }

    void notifyListeners(Consumer<EMGroupChangeListener> event) {
        client.post(() -> {
            for (EMGroupChangeListener listener : listeners) {
                event.accept(listener);
            }
        });
    }
}
