package com.garretix.app.data.bean;

/**
 * Request body for the works of one game category.
 */
public class GameCategoryListParams {

    private String userId;
    private String gameId;
    private String categoryId;

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
