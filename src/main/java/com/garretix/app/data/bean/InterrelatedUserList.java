/*
 * Wraps one list of UserInfo entries under interrelatedList; getInterrelatedList returns null
 * until setInterrelatedList runs.
 */
package com.garretix.app.data.bean;

import java.util.List;

public class InterrelatedUserList {

    private List<UserInfo> interrelatedList;

    public List<UserInfo> getInterrelatedList() {
        return interrelatedList;
    }

    public void setInterrelatedList(List<UserInfo> interrelatedList) {
        this.interrelatedList = interrelatedList;
    }

}
