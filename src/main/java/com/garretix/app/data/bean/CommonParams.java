package com.garretix.app.data.bean;

/**
 * Shared request body; only the fields a call sets are sent.
 */
public class CommonParams {

    private String userId;
    private String id;
    private String workId;
    private String rowId;
    private String keyword;
    private String status;
    private String groupId;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setRowId(String rowId) {
        this.rowId = rowId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }
}
