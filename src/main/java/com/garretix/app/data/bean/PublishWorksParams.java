/*
 * Carries a work's text fields, a status string, a list of ResourceInfo entries and two lists of
 * IdParams. The two add methods build their list lazily and wrap each id in an IdParams, while the
 * matching setters replace the whole list. Each list getter returns null until one of these runs.
 */
package com.garretix.app.data.bean;

import java.util.ArrayList;
import java.util.List;

public class PublishWorksParams {

    private String content;
    private String gameId;
    private String title;
    private String userId;
    private String status;
    /**
     * urls has no add helper, so it stays null unless setUrls is called.
     */
    private List<ResourceInfo> urls;
    private List<IdParams> gameCateGoryList;
    private List<IdParams> visibilityList;

    /**
     * Appends without checking for repeats; a later setGameCateGoryList discards entries added
     * here, and the list passed to that setter is the one later adds append to.
     */
    public void addGameCateGory(String id){
        if (gameCateGoryList == null){
            gameCateGoryList = new ArrayList<>();
        }
        IdParams idParams = new IdParams(id);
        gameCateGoryList.add(idParams);
    }

    /**
     * Same lazy-create-then-append pattern as addGameCateGory, on its own separate list.
     */
    public void addVisibility(String id){
        if (visibilityList == null){
            visibilityList = new ArrayList<>();
        }
        IdParams idParams = new IdParams(id);
        visibilityList.add(idParams);
    }

    public String getContent() {
        return content;
    }

    public List<IdParams> getGameCateGoryList() {
        return gameCateGoryList;
    }

    public String getGameId() {
        return gameId;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public List<ResourceInfo> getUrls() {
        return urls;
    }

    public String getUserId() {
        return userId;
    }

    public List<IdParams> getVisibilityList() {
        return visibilityList;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGameCateGoryList(List<IdParams> gameCateGoryList) {
        this.gameCateGoryList = gameCateGoryList;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrls(List<ResourceInfo> urls) {
        this.urls = urls;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVisibilityList(List<IdParams> visibilityList) {
        this.visibilityList = visibilityList;
    }
}
