package com.garretix.app.data.bean;

import java.util.List;

/**
 * Response wrapper listing chat groups.
 */
public class GroupListResult {

    private List<GroupInfo> groupList;

    public List<GroupInfo> getGroupList() {
        return groupList;
    }

    public static class GroupInfo {
        private String groupId;
        private String groupName;
        private String description;
        private boolean joined;

        public String getDescription() {
            return description;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public boolean isJoined() {
            return joined;
        }

        public void setJoined(boolean joined) {
            this.joined = joined;
        }
    }
}
