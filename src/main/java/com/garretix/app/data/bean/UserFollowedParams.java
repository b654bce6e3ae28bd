package com.garretix.app.data.bean;

/**
 * Request body for following: operate 1 follows, 2 unfollows.
 */
public class UserFollowedParams {

    private String followerId;
    private String followingId;
    private Integer operate;

    public String getFollowerId() {
        return followerId;
    }

    public String getFollowingId() {
        return followingId;
    }

    public Integer getOperate() {
        return operate;
    }

    public void setFollowerId(String followerId) {
        this.followerId = followerId;
    }

    public void setFollowingId(String followingId) {
        this.followingId = followingId;
    }

    public void setOperate(Integer operate) {
        this.operate = operate;
    }
}
