/*
 * Carries a user id plus a list of name/package-name entries. Callers either append entries one at
 * a time with AddGameInfoParam, which creates the list on first use, or replace the whole list
 * with setGameInfo; getGameInfo returns null until one of these runs.
 */
package com.garretix.app.data.bean;

import java.util.ArrayList;
import java.util.List;

public class AddGroupParams {

    private String userId;
    private List<GameInfoParam> gameInfo;

    /**
     * Each call appends a fresh entry without checking for repeats, so calling twice with the same
     * name and package yields two entries.
     */
    public void AddGameInfoParam(String name,String packageName){
        if (gameInfo == null){
            gameInfo = new ArrayList<>();
        }
        GameInfoParam gameInfoParam = new GameInfoParam();
        gameInfoParam.setName(name);
        gameInfoParam.setPackageName(packageName);
        gameInfo.add(gameInfoParam);
    }

    public List<GameInfoParam> getGameInfo() {
        return gameInfo;
    }

    public String getUserId() {
        return userId;
    }

    public void setGameInfo(List<GameInfoParam> gameInfo) {
        this.gameInfo = gameInfo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public static class GameInfoParam {

        private String name;
        private String packageName;

        public String getName() {
            return name;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }
    }
}
