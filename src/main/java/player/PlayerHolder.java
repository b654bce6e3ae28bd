package player;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * One tag's slot in PlayerManager: the player it uses, the view that shows it and the listener
 * the caller gave to load.
 */
public final class PlayerHolder {
    public ExoPlayer player;
    public StyledPlayerView view;
    public Player.Listener listener;

    void bind(ExoPlayer player, StyledPlayerView view, Player.Listener listener) {
        if (this.player != null && this.listener != null) this.player.removeListener(this.listener);
        if (this.view != null && this.view != view) this.view.setPlayer(null);
        this.player = player;
        this.view = view;
        this.listener = listener;
        if (listener != null) player.addListener(listener);
        view.setPlayer(player);
    }

    /**
     * Lets go of the player without releasing it (the caller has handed it back to the idle
     * list). The view loses its player, so the next bind loads again.
     */
    public void clear() {
        if (player != null && listener != null) player.removeListener(listener);
        if (view != null) view.setPlayer(null);
        player = null;
        view = null;
        listener = null;
    }

    /**
     * Frees the player for good. The caller removes this holder from the map.
     */
    public void release() {
        ExoPlayer released = player;
        clear();
        if (released != null) released.release();
    }
}
