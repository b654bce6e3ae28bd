/*
 * Wraps one list of UserInfo entries under fansUserList; the getter returns null until a list is
 * set.
 */
package com.garretix.app.data.bean;

import java.util.List;

public class FansUserList {

    private List<UserInfo> fansUserList;

    public List<UserInfo> getFansUserList() {
        return fansUserList;
    }

    public void setFansUserList(List<UserInfo> fansUserList) {
        this.fansUserList = fansUserList;
    }

}
