package com.garretix.app.data.bean;

import java.io.Serializable;

/**
 * One media resource of a work: type 1 is an image, type 2 a video.
 */
public class ResourceInfo implements Serializable {

    private String url;
    private int type;
    private int width;
    private int height;
    private String thumbnail;

    public ResourceInfo(String url, int type) {
        this.url = url;
        this.type = type;
    }

    public int getHeight() {
        return height;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
