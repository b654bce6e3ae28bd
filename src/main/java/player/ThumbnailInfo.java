package player;

import android.widget.ImageView;

/**
 * The cover shown over a player view until its first frame plays: the video's size and the
 * cover image url.
 */
public final class ThumbnailInfo {
    public final int width;
    public final int height;
    public final ImageView imageView;
    public final String url;

    public ThumbnailInfo(int width, int height, ImageView imageView, String url) {
        this.width = width;
        this.height = height;
        this.imageView = imageView;
        this.url = url;
    }
}
