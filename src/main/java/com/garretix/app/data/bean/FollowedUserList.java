/*
 * Wraps one list of UserInfo entries under followedList; the getter returns null until a list is
 * set.
 */
package com.garretix.app.data.bean;

import java.util.List;

public class FollowedUserList {

    private List<UserInfo> followedList;

    public List<UserInfo> getFollowedList() {
        return followedList;
    }

    public void setFollowedList(List<UserInfo> followedList) {
        this.followedList = followedList;
    }

}
