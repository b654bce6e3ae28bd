/*
 * Names a group and a list of users; addUserParams wraps each user id in a UserParams entry and
 * creates the list on first call, while setUserList replaces it outright.
 */
package com.garretix.app.data.bean;

import java.util.ArrayList;
import java.util.List;

public class ApplyInGroupParams {

    private String groupId;
    private List<UserParams> userList;

    /**
     * Ids are not filtered, so adding the same id twice gives two entries; getUserList stays null
     * until the first add or set.
     */
    public void addUserParams(String userId){
        if (userList == null){
            userList = new ArrayList<>();
        }
        UserParams userParams = new UserParams();
        userParams.setUserId(userId);
        userList.add(userParams);
    }

    public String getGroupId() {
        return groupId;
    }

    public List<UserParams> getUserList() {
        return userList;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setUserList(List<UserParams> userList) {
        this.userList = userList;
    }

    public static class UserParams {

        private String userId;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
