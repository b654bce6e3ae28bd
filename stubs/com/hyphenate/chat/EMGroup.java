// Stand-in for the IM SDK's com.hyphenate.chat.EMGroup: a live view of a group held by ImServer, seen by one client.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMGroup {
    private final EMClient client;
    private final ImServer.Group group;

    EMGroup(EMClient client, ImServer.Group group) {
        this.client = client;
        this.group = group;
    }

    public String getGroupId() {
        return group.id;
    }

    public String getGroupName() {
        synchronized (ImServer.get()) {
            return group.name;
        }
    }

    public String getDescription() {
        synchronized (ImServer.get()) {
            return group.description;
        }
    }

    public String getAnnouncement() {
        synchronized (ImServer.get()) {
            return group.announcement;
        }
    }

    public String getOwner() {
        synchronized (ImServer.get()) {
            return group.owner;
        }
    }

    public List<String> getAdminList() {
        synchronized (ImServer.get()) {
            return new ArrayList<>(group.admins);
        }
    }

    public List<String> getMembers() {
        synchronized (ImServer.get()) {
            return new ArrayList<>(group.members);
        }
    }

    public int getMemberCount() {
        synchronized (ImServer.get()) {
            return group.members.size();
        }
    }

    public int getMaxUserCount() {
        return group.maxUsers;
    }

    public boolean isOwner() {
        return getOwner().equals(client.getCurrentUser());
    }

    public boolean isAdmin() {
        synchronized (ImServer.get()) {
            return group.admins.contains(client.getCurrentUser());
        }
    }
}
