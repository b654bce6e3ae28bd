/*
 * Carries a userId, a workUserId and a list of visibility values wrapped in IdParams.
 */
package com.garretix.app.data.bean;

import java.util.ArrayList;
import java.util.List;

public class QueryWorksParams {

    private String userId;
    private String workUserId;
    private List<IdParams> visibilityList;

    /**
     * Creates the list on first call and appends one IdParams per value, repeats included; without
     * any call the list stays null.
     */
    public void addVisibility(String value){
        if (visibilityList == null){
            visibilityList = new ArrayList<>();
        }
        IdParams idParams = new IdParams(value);
        visibilityList.add(idParams);
    }

    public String getUserId() {
        return userId;
    }

    public List<IdParams> getVisibilityList() {
        return visibilityList;
    }

    public String getWorkUserId() {
        return workUserId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVisibilityList(List<IdParams> visibilityList) {
        this.visibilityList = visibilityList;
    }

    public void setWorkUserId(String workUserId) {
        this.workUserId = workUserId;
    }
}
