/*
 * Carries a comment's text together with userId, workId, fatherId and replyUserId, all plain
 * strings with matching getters and setters.
 */
package com.garretix.app.data.bean;

public class PublishCommentParams {
    /**
     * The fields are public, so callers may assign them directly; setters and direct writes change
     * the same storage, and no value is checked.
     */
    public String userId;
    public String fatherId;
    public String replyUserId;
    public String textContent;
    public String workId;

    public String getFatherId() {
        return fatherId;
    }

    public String getReplyUserId() {
        return replyUserId;
    }

    public String getTextContent() {
        return textContent;
    }

    public String getUserId() {
        return userId;
    }

    public String getWorkId() {
        return workId;
    }

    public void setFatherId(String fatherId) {
        this.fatherId = fatherId;
    }

    public void setReplyUserId(String replyUserId) {
        this.replyUserId = replyUserId;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }
}
