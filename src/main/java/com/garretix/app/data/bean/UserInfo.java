/*
 * Holds one user's profile: display and login names, contact fields, status and role, several id
 * strings, a signature with an expiry time, and counters for followed users, fans, likes and
 * works. Every field has a getter and setter that store and return the value unchanged, with no
 * derivation or checks.
 */
package com.garretix.app.data.bean;

public class UserInfo {
    private String nickName;
    private String description;
    /**
     * Counters are primitives, so unset counts read 0; note the mixed widths, as worksCount is an
     * int while the other counts are long.
     */
    private long followedCount;
    /**
     * lastLogin and registrationDate are strings, so their format is whatever the source supplies;
     * no parsing happens here.
     */
    private String lastLogin;
    private String ipLocation;
    private String status;
    private String deviceId;
    private String avatarUrl;
    private String agentUserId;//代理用户id
    private String phoneNumber;
    /**
     * id is a boxed Integer and expireTime a boxed Long, so unlike the primitive counters they
     * read null when absent; unboxing them into int or long without a null check throws
     * NullPointerException.
     */
    private Integer id;
    private String registrationDate;
    private String passWord;
    private String userId;
    private String email;
    private String role;
    /**
     * Defaults to false, so an absent flag and a real false look the same to isFollowed().
     */
    private boolean followed;
    /**
     * Unlike AgentUserInfo, this hxUserId has no fallback from userId; getHxUserId returns null
     * when it was never set.
     */
    private String hxUserId;
    private String userSig;
    private Long expireTime;
    /**
     * showUserId, userId, agentUserId and id are separate fields stored independently; nothing
     * here keeps them in step.
     */
    private String showUserId;
    private long likesCount;
    private long fansCount;//粉丝统计
    private int worksCount;//作品数统计
    /**
     * Distinct from nickName; each getter returns only its own field with no fallback to the
     * other.
     */
    private String userName;


    public String getAgentUserId() {
        return agentUserId;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getEmail() {
        return email;
    }

    public Long getExpireTime() {
        return expireTime;
    }

    public long getFansCount() {
        return fansCount;
    }

    public long getFollowedCount() {
        return followedCount;
    }

    public String getHxUserId() {
        return hxUserId;
    }

    public Integer getId() {
        return id;
    }

    public String getIpLocation() {
        return ipLocation;
    }

    public String getLastLogin() {
        return lastLogin;
    }

    public long getLikesCount() {
        return likesCount;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPassWord() {
        return passWord;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public String getRole() {
        return role;
    }

    public String getShowUserId() {
        return showUserId;
    }

    public String getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserSig() {
        return userSig;
    }

    public int getWorksCount() {
        return worksCount;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setAgentUserId(String agentUserId) {
        this.agentUserId = agentUserId;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExpireTime(Long expireTime) {
        this.expireTime = expireTime;
    }

    public void setFansCount(long fansCount) {
        this.fansCount = fansCount;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public void setFollowedCount(long followedCount) {
        this.followedCount = followedCount;
    }

    public void setHxUserId(String hxUserId) {
        this.hxUserId = hxUserId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIpLocation(String ipLocation) {
        this.ipLocation = ipLocation;
    }

    public void setLastLogin(String lastLogin) {
        this.lastLogin = lastLogin;
    }

    public void setLikesCount(long likesCount) {
        this.likesCount = likesCount;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setShowUserId(String showUserId) {
        this.showUserId = showUserId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    public void setWorksCount(int worksCount) {
        this.worksCount = worksCount;
    }
}
