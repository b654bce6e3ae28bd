/*
 * Describes one operation on a comment: the comment's rowId, the acting userId and an int operate
 * code, which reads 0 when never set.
 */
package com.garretix.app.data.bean;

public class CommentOperationParams {
    private String rowId;
    private int operate;
    private String userId;

    public String getRowId() {
        return rowId;
    }

    public int getOperate() {
        return operate;
    }

    public String getUserId() {
        return userId;
    }

    public void setRowId(String rowId) {
        this.rowId = rowId;
    }

    public void setOperate(int operate) {
        this.operate = operate;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
