package com.garretix.app.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response wrapper listing games, each with its categories.
 */
public class GameListInfo {

    private List<GameInfo> gameList;

    public List<GameInfo> getGameList() {
        return gameList;
    }

    public static class GameInfo implements Serializable {
        private String id;
        private String name;
        private List<GameCategory> categoryList;

        public List<GameCategory> getCategoryList() {
            return categoryList;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setCategoryList(List<GameCategory> categoryList) {
            this.categoryList = categoryList;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class GameCategory implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
