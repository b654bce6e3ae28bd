/*
 * Serializable media metadata kept in private fields. Only height, uri and width can be read back,
 * while duration, height, path, uri and width can be set. That leaves mediaType, mediaUrl and
 * rowId with no accessor here, so they keep their default null.
 */
package app.album.model;

import android.net.Uri;

import java.io.Serializable;

public final class MediaMeta implements Serializable {
    private long duration;
    private int height;
    private String mediaType;
    private String mediaUrl;
    private String path;
    private String rowId;
    private Uri uri;
    private int width;

    public final int getHeight() {
        return this.height;
    }

    public final Uri getUri() {
        return this.uri;
    }

    public final int getWidth() {
        return this.width;
    }

    public final void setDuration(long duration) {
        this.duration = duration;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setPath(String path) {
        this.path = path;
    }

    public final void setUri(Uri uri) {
        this.uri = uri;
    }

    public final void setWidth(int width) {
        this.width = width;
    }
}
