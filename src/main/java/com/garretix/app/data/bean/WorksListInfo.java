/*
 * Holds a list of works, each a WorksInfo with author details, text, status, a list of
 * ResourceInfo media entries, counters and per-viewer flags. Both classes implement Serializable,
 * so Java serialization of a whole list succeeds only if ResourceInfo is serializable too. getUrls
 * creates an empty list on demand, and isVideo inspects only the first resource.
 */
package com.garretix.app.data.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WorksListInfo implements Serializable {

    /**
     * Null until setWorksList runs; there is no lazy creation here, unlike WorksInfo.getUrls.
     */
    private List<WorksInfo> worksList;

    public List<WorksInfo> getWorksList() {
        return worksList;
    }

    public void setWorksList(List<WorksInfo> worksList) {
        this.worksList = worksList;
    }

    /**
     * A static nested class, so it can be created on its own; CommentListInfo and SearchResultData
     * reuse it.
     */
    public static class WorksInfo implements Serializable {
        private String created;
        private String content;
        private String userId;
        private String updated;
        private String id;
        private String status;
        private List<ResourceInfo> urls;
        /**
         * Counters are primitive longs reading 0 when absent; the liked, collected and followed
         * flags likewise read false.
         */
        private long commentCount;
        private long collectsCount;
        private String ipLocation;
        private boolean followed;
        private String description;
        private String workUserAvatarUrl;
        private String workUserNickName;
        private String title;
        private long likesCount;
        private boolean liked;
        private boolean collected;

        public long getCollectsCount() {
            return collectsCount;
        }

        public long getCommentCount() {
            return commentCount;
        }

        public String getContent() {
            return content;
        }

        public String getCreated() {
            return created;
        }

        public String getDescription() {
            return description;
        }

        public String getId() {
            return id;
        }

        public String getIpLocation() {
            return ipLocation;
        }

        public long getLikesCount() {
            return likesCount;
        }

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public String getUpdated() {
            return updated;
        }

        public List<ResourceInfo> getUrls() {
            // Creates and stores an empty list when the field is null, so this getter never
            // returns null and items a caller adds to the result end up in the work itself.
            // Example: with urls null the first call returns a new empty list, and a second call
            // returns that same list.
            if (urls == null){
                urls = new ArrayList<>();
            }
            return urls;
        }

        public String getUserId() {
            return userId;
        }

        public String getWorkUserAvatarUrl() {
            return workUserAvatarUrl;
        }

        public String getWorkUserNickName() {
            return workUserNickName;
        }

        public boolean isCollected() {
            return collected;
        }

        public boolean isFollowed() {
            return followed;
        }

        public boolean isLiked() {
            return liked;
        }

        // A work counts as a video when its first resource has type 2
        public boolean isVideo(){
            // Reads the field directly rather than through getUrls, so it never creates the list;
            // a null or empty list gives false, and only index 0 is checked, so a type-2 entry
            // further down does not count.
            return urls != null && urls.size() > 0 && urls.get(0).getType() == 2;
        }

        public void setCollected(boolean collected) {
            this.collected = collected;
        }

        public void setCollectsCount(long collectsCount) {
            this.collectsCount = collectsCount;
        }

        public void setCommentCount(long commentCount) {
            this.commentCount = commentCount;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setFollowed(boolean followed) {
            this.followed = followed;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIpLocation(String ipLocation) {
            this.ipLocation = ipLocation;
        }

        public void setLiked(boolean liked) {
            this.liked = liked;
        }

        public void setLikesCount(long likesCount) {
            this.likesCount = likesCount;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdated(String updated) {
            this.updated = updated;
        }

        /**
         * Replaces the stored list; passing null makes the next getUrls call create a fresh empty
         * list.
         */
        public void setUrls(List<ResourceInfo> urls) {
            this.urls = urls;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setWorkUserAvatarUrl(String workUserAvatarUrl) {
            this.workUserAvatarUrl = workUserAvatarUrl;
        }

        public void setWorkUserNickName(String workUserNickName) {
            this.workUserNickName = workUserNickName;
        }
    }
}
