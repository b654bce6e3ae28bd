/*
 * Mutable holder for one group join application: who applied, to which group and its name, the
 * reason, a state code and a row id. It has plain getters and setters only.
 */
package com.garretix.app.db.entity;

public class GroupApplyInfo {
    private String applicant;
    private String groupId;
    private String groupName;
    private String reason;
    /**
     * rowId alone is public, so it can be written directly as well as through setRowId.
     */
    public long rowId;
    /**
     * A raw int whose meaning is not defined in this class; it is 0 until set.
     */
    private int state;

    public String getApplicant() {
        return this.applicant;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public String getReason() {
        return this.reason;
    }

    public long getRowId() {
        return this.rowId;
    }

    public int getState() {
        return this.state;
    }

    public void setApplicant(String applicant) {
        this.applicant = applicant;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRowId(long rowId) {
        this.rowId = rowId;
    }

    public void setState(int state) {
        this.state = state;
    }
}
