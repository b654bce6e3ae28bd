/*
 * Plain holder for one AI chat bot: its display name, bot id, the IM user id it appears as, and
 * its first greeting, all replaceable through setters.
 */
package com.garretix.app.ai;

public class AIRobot {
    //机器人名称
    private String name;
    //机器人id
    private String botid;
    //机器人环信id
    private String hxUserId;
    //机器人初次打招呼
    private String welcomeMsg;

    /**
     * No argument is checked; findRobot calls getHxUserId().equals, which needs hxUserId to be
     * non-null.
     */
    public AIRobot(String name, String botid, String hxUserId, String welcomeMsg) {
        this.name = name;
        this.botid = botid;
        this.hxUserId = hxUserId;
        this.welcomeMsg = welcomeMsg;
    }

    public String getBotid() {
        return botid;
    }

    public String getHxUserId() {
        return hxUserId;
    }

    public String getName() {
        return name;
    }

    public String getWelcomeMsg() {
        return welcomeMsg;
    }

    public void setBotid(String botid) {
        this.botid = botid;
    }

    public void setHxUserId(String hxUserId) {
        this.hxUserId = hxUserId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setWelcomeMsg(String welcomeMsg) {
        this.welcomeMsg = welcomeMsg;
    }
}
