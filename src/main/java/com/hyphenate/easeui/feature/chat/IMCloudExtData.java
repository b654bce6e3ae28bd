/*
 * Plain holder for the extension data of a chat message, passed to the bridge's onMessageClick. It
 * carries click and reply values, the private-letter title, body and signature, a notification
 * type, and the related work and user ids.
 */
package com.hyphenate.easeui.feature.chat;

public class IMCloudExtData {
    private String click;
    private String reply;
    private String letterTitle; // 私信标题
    private String letterContent; // 私信内容
    private String letterEnd; // 私信签名
    /**
     * The type is kept as the raw string, so compare it with NotificationType.getValue(), not
     * name(). For example, LIKE has the value "like" but the name "LIKE", and only FIRSTLETTER's
     * value equals its name.
     */
    private String notificationType; // 通知类型, 见 NotificationType
    private String worksId; // 作品ID
    private String userId; // 用户ID

    public String getClick() {
        return click;
    }

    public void setClick(String click) {
        this.click = click;
    }

    public String getLetterTitle() {
        return letterTitle;
    }

    public void setLetterTitle(String letterTitle) {
        this.letterTitle = letterTitle;
    }

    public String getLetterContent() {
        return letterContent;
    }

    public void setLetterContent(String letterContent) {
        this.letterContent = letterContent;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public String getWorksId() {
        return worksId;
    }

    public void setWorksId(String worksId) {
        this.worksId = worksId;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Whatever is passed in, here named newFansId, is stored as userId.
     */
    public void setUserId(String newFansId) {
        this.userId = newFansId;
    }

    public String getLetterEnd() {
        return letterEnd;
    }

    public void setLetterEnd(String letterEnd) {
        this.letterEnd = letterEnd;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    /**
     * Maps each notification kind to the exact string stored in notificationType.
     */
    public enum NotificationType {
        REVIEW_PASSED("reviewPassed"), //作品审核通过

        REVIEW_REJECTED("reviewRejected"),//作品审核拒绝

        LIKE("like"),//点赞

        COLLECT("collect"),//收藏

        COMMENT("comment"),//评论

        REPLY_COMMENT("replyComment"),//回复评论

        FOLLOW("follow"),//关注

        FIRSTLETTER("FIRSTLETTER"),//首封信
        ;

        private final String value;

        NotificationType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
