/*
 * Serializable holder for one media item's location (path, uri, url), size, duration and kind;
 * every field is public and set directly.
 */
package app.album.model;

import android.net.Uri;

import java.io.Serializable;

public final class MediaFile implements Serializable {
    public long duration;
    public String from;
    public String hasFace;
    public int height;
    public String id;
    public boolean isVideo;
    public String key;
    public String path;
    public String thumbnail;
    public int type;
    public Uri uri;
    public String url;
    public int width;
}
