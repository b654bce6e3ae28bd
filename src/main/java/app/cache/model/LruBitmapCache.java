/*
 * LRU map of BitmapEntry values whose capacity is counted in each entry's own size rather than in
 * entries, and which reports every dropped entry to a bound listener.
 */
package app.cache.model;

import app.cache.ListenerBinding;

import androidx.collection.LruCache;

import app.task.TaskCallback;

public final class LruBitmapCache extends LruCache
{
  public final ListenerBinding binding;

  public LruBitmapCache(int maxSize, ListenerBinding binding)
  {
    super(maxSize);
    this.binding = binding;
  }

  /**
   * Runs on removal or replacement as well as eviction, since evicted is not checked; the listener
   * receives the key, bitmap, extras and size of the outgoing entry.
   */
  @Override
  protected final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue)
  {
    CacheKey cacheKey = (CacheKey) key;
    BitmapEntry oldEntry = (BitmapEntry) oldValue;

    TaskCallback listener = (TaskCallback) binding.listener;
    listener.put(cacheKey, oldEntry.bitmap, oldEntry.extras, oldEntry.size);
  }

  /**
   * maxSize is measured in these units, so an entry of size 0 never counts toward eviction.
   */
  @Override
  protected final int sizeOf(Object key, Object value)
  {
    return ((BitmapEntry) value).size;
  }
}
