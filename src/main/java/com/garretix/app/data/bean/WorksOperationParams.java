/*
 * Plain mutable holder for five values: id, operate, status, userId and workId. Each has a getter
 * and a setter that read or assign the field directly, with no validation or defaults, so any
 * field never set reads back as null.
 */
package com.garretix.app.data.bean;

public class WorksOperationParams {

    private String id;
    /**
     * operate is a boxed Integer, so it can be null; unboxing an unset value into an int throws
     * NullPointerException.
     */
    private Integer operate;
    private String status;
    private String userId;
    private String workId;

    public String getId() {
        return id;
    }

    public Integer getOperate() {
        return operate;
    }

    public String getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public String getWorkId() {
        return workId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOperate(Integer operate) {
        this.operate = operate;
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
