/*
 * Wraps a single follow flag, false until setFollowing(true) is called.
 */
package com.garretix.app.data.bean;

public class UserFollowedInfo {

    private boolean isFollowing;

    public boolean isFollowing() {
        return isFollowing;
    }

    public void setFollowing(boolean following) {
        isFollowing = following;
    }
}
