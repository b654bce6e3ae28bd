package event;

import com.garretix.app.data.bean.GameListInfo;

/**
 * A game and category picked in the game dialog for a new work; both null when the link to a game
 * is removed.
 */
public class CommentEvent {
    public GameListInfo.GameInfo game;
    public GameListInfo.GameCategory category;
}
