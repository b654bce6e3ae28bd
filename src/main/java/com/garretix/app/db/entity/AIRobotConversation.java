/*
 * Mutable data holder that links a bot, known by a bot id and a bot user id, to a conversation id
 * and a creation time. It has only plain getters and setters and no logic.
 */
package com.garretix.app.db.entity;

public class AIRobotConversation {
    private String botHxUserId;
    private String botid;
    private String conversationId;
    /**
     * A long with no unit fixed here; it reads 0 until setCreateTime is called.
     */
    private long createTime;

    public String getBotHxUserId() {
        return this.botHxUserId;
    }

    public String getBotid() {
        return this.botid;
    }

    public String getConversationId() {
        return this.conversationId;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public void setBotHxUserId(String botHxUserId) {
        this.botHxUserId = botHxUserId;
    }

    public void setBotid(String botid) {
        this.botid = botid;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
