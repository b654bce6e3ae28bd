package app.task;

import android.graphics.Bitmap;

import app.cache.model.CacheKey;

import java.util.Map;

/**
 * Second-level bitmap cache that takes the entries the strong cache evicts, with their extras and
 * size.
 */
public interface TaskCallback {
    void put(CacheKey key, Bitmap bitmap, Map extras, int size);
}
