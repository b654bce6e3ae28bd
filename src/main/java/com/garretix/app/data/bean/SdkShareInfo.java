package com.garretix.app.data.bean;

/**
 * One third-party SDK entry, read from assets/sdk_list.json.
 */
public class SdkShareInfo {

    private String name;
    private String company;
    private String target;
    private String scene;
    private String shareDesc;
    private String shareMode;
    private String url;

    public String getCompany() {
        return company;
    }

    public String getName() {
        return name;
    }

    public String getScene() {
        return scene;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public String getShareMode() {
        return shareMode;
    }

    public String getTarget() {
        return target;
    }

    public String getUrl() {
        return url;
    }
}
