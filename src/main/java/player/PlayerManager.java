package player;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * The app's shared video players, addressed by a tag (one per list position or page). A tag
 * keeps its player until it is recycled back to idlePlayers or released. Only one tag plays at a
 * time. Main thread only.
 */
public final class PlayerManager {
    public static final PlayerManager pool = new PlayerManager();

    public final HashMap<String, PlayerHolder> holders = new HashMap<>();
    /** Stopped players waiting for the next load. */
    public final LinkedList<ExoPlayer> idlePlayers = new LinkedList<>();

    private PlayerManager() {
    }

    /**
     * Prepares uri on the tag's player (reusing an idle one or building one), shows it in view
     * with the cover over it, and waits for start. Videos loop. A null uri only binds the view.
     */
    public void load(String tag, Uri uri, StyledPlayerView view, ThumbnailInfo thumbnail, Player.Listener listener) {
        PlayerHolder holder = holders.get(tag);
        if (holder == null) {
            holder = new PlayerHolder();
            holders.put(tag, holder);
        }
        ExoPlayer player = holder.player;
        if (player == null) player = idlePlayers.poll();
        if (player == null) {
            Context context = view.getContext().getApplicationContext();
            player = new ExoPlayer.Builder(context).build();
        }
        holder.bind(player, view, listener);
        if (thumbnail != null && thumbnail.imageView != null) {
            thumbnail.imageView.setVisibility(View.VISIBLE);
            Glide.with(thumbnail.imageView).load(thumbnail.url).into(thumbnail.imageView);
        }
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        player.setPlayWhenReady(false);
        if (uri != null) {
            player.setMediaItem(MediaItem.fromUri(uri));
            player.prepare();
        }
    }

    /**
     * Plays the tag's player and pauses every other one. A tag without a player is ignored.
     */
    public void start(String tag) {
        PlayerHolder holder = holders.get(tag);
        if (holder == null || holder.player == null) return;
        for (Map.Entry<String, PlayerHolder> entry : holders.entrySet()) {
            ExoPlayer other = entry.getValue().player;
            if (other != null && other != holder.player) other.setPlayWhenReady(false);
        }
        if (holder.player.getPlaybackState() == Player.STATE_IDLE) holder.player.prepare();
        holder.player.setPlayWhenReady(true);
    }

    /**
     * Pauses the tag's player; rewind also moves it back to the start (an item that left the
     * screen starts over when it comes back).
     */
    public void pause(String tag, boolean rewind) {
        PlayerHolder holder = holders.get(tag);
        if (holder == null || holder.player == null) return;
        holder.player.setPlayWhenReady(false);
        if (rewind) holder.player.seekTo(0);
    }

    /**
     * Releases every player, bound or idle, and forgets all tags.
     */
    public void release() {
        for (PlayerHolder holder : holders.values()) holder.release();
        holders.clear();
        for (ExoPlayer player : idlePlayers) player.release();
        idlePlayers.clear();
    }
}
