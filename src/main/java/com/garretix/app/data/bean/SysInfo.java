/*
 * Holds a numeric version, a versionName, a systemVersion string, content text, a url, and two int
 * fields forceUpdate and frequency. Nothing is derived or checked; the int fields read 0 and the
 * strings null when the source leaves them out, so an absent int cannot be told apart from 0.
 */
package com.garretix.app.data.bean;

public class SysInfo {

    private String content;
    /**
     * Stored as int rather than boolean, so any integer value passes through unchanged.
     */
    private int forceUpdate;
    private int frequency;
    private String systemVersion;
    private String url;
    private int version;
    private String versionName;

    public String getContent() {
        return content;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public int getFrequency() {
        return frequency;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public String getUrl() {
        return url;
    }

    public int getVersion() {
        return version;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
