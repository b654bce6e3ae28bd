/*
 * Contract for a bitmap cache: lookup by CacheKey, insertion with extras, and trimming by level.
 */
package app.cache.model;

import android.graphics.Bitmap;

import java.util.Map;

public interface ImageCache
{
  void trimMemory(int level);

  CacheValue get(CacheKey key);

  void put(CacheKey key, Bitmap bitmap, Map extras);
}
