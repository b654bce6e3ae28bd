/*
 * Holds a list of comments in which each comment can carry its own child comments, so the data
 * forms a tree of CommentInfo nodes. Each node keeps author fields, reply-target fields, a like
 * count and flag, and optionally a works entry from WorksListInfo. Nothing is computed; every
 * String, list or object getter returns null when the value was never set.
 */
package com.garretix.app.data.bean;

import java.util.List;

public class CommentListInfo {

    private List<CommentInfo> commentList;

    public List<CommentInfo> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<CommentInfo> commentList) {
        this.commentList = commentList;
    }

    /**
     * Nested replies reuse this class through childComments, so code walking a thread must recurse
     * and check each level's list for null.
     */
    public static class CommentInfo {

        private String avatarUrl;
        /**
         * Stored as given; nothing here links fatherId to childComments or checks it against
         * another comment's rowId.
         */
        private String fatherId;
        private String ipLocation;
        /**
         * A primitive long, so it reads 0 when the source omits it, whereas the String fields read
         * null.
         */
        private long likesCount;
        private String nickName;
        private String replyUserId;
        private String rowId;
        private String textContent;
        private String userId;
        private String workId;
        /**
         * Held next to the plain workId; the two are set separately and nothing keeps them in
         * agreement.
         */
        private WorksListInfo.WorksInfo worksInfo;
        /**
         * Null when no nested replies were loaded, so both null and an empty list have to be
         * handled.
         */
        private List<CommentInfo> childComments;
        private String createTime;
        private String replyNickName;
        private String replyAvatarUrl;

        /**
         * The field is named isLiked but its accessors are isLiked() and setLiked(boolean), so
         * JavaBeans-style tools see a property called liked.
         */
        private boolean isLiked;


        public String getAvatarUrl() {
            return avatarUrl;
        }

        public List<CommentInfo> getChildComments() {
            return childComments;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getFatherId() {
            return fatherId;
        }

        public String getIpLocation() {
            return ipLocation;
        }

        public long getLikesCount() {
            return likesCount;
        }

        public String getNickName() {
            return nickName;
        }

        public String getReplyAvatarUrl() {
            return replyAvatarUrl;
        }

        public String getReplyNickName() {
            return replyNickName;
        }

        public String getReplyUserId() {
            return replyUserId;
        }

        public String getRowId() {
            return rowId;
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

        public WorksListInfo.WorksInfo getWorksInfo() {
            return worksInfo;
        }

        public boolean isLiked() {
            return isLiked;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public void setChildComments(List<CommentInfo> childComments) {
            this.childComments = childComments;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setFatherId(String fatherId) {
            this.fatherId = fatherId;
        }

        public void setIpLocation(String ipLocation) {
            this.ipLocation = ipLocation;
        }

        public void setLiked(boolean liked) {
            isLiked = liked;
        }

        public void setLikesCount(long likesCount) {
            this.likesCount = likesCount;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setReplyAvatarUrl(String replyAvatarUrl) {
            this.replyAvatarUrl = replyAvatarUrl;
        }

        public void setReplyNickName(String replyNickName) {
            this.replyNickName = replyNickName;
        }

        public void setReplyUserId(String replyUserId) {
            this.replyUserId = replyUserId;
        }

        public void setRowId(String rowId) {
            this.rowId = rowId;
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

        public void setWorksInfo(WorksListInfo.WorksInfo worksInfo) {
            this.worksInfo = worksInfo;
        }
    }
}
