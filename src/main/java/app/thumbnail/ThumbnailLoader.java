/*
 * Holds the item list, media source, cache and content resolver for thumbnail loading; the
 * constructor only stores the references it receives, and nothing else happens here.
 */
package app.thumbnail;

import cache.MediaCache;

import android.content.ContentResolver;

import java.util.ArrayList;

public final class ThumbnailLoader {
    public final MediaCache cache;

    public final ContentResolver resolver;
    public final ArrayList items;
    public final MediaSource source;

    public ThumbnailLoader(ArrayList items, MediaSource source, MediaCache cache, ContentResolver resolver) {
        this.source = source;
        this.cache = cache;
        this.resolver = resolver;
        this.items = items;
    }

}
