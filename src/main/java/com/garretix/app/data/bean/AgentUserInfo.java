/*
 * Holds a user id, a signature string and a second id that is derived from the user id when none
 * was set.
 */
package com.garretix.app.data.bean;

public class AgentUserInfo {

    private String hxUserId;
    private String userId;
    private String userSig;

    // Falls back to the userId with its dashes removed
    public String getHxUserId() {
        // userId must be set before the first call with no hxUserId, since replaceAll runs on it;
        // the result is cached, so "ab-cd" yields "abcd" and a later setUserId leaves it
        // unchanged.
        if (hxUserId == null) {
            hxUserId = userId.replaceAll("-", "");
        }
        return hxUserId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserSig() {
        return userSig;
    }

    public void setHxUserId(String hxUserId) {
        this.hxUserId = hxUserId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }
}
