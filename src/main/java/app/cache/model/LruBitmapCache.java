package app.cache.model;

import app.cache.ListenerBinding;

import androidx.recyclerview.widget.F0_2;

import app.task.TaskCallback;

public final class LruBitmapCache extends F0_2
{
  public final ListenerBinding binding;

  public LruBitmapCache(int maxSize, ListenerBinding binding)
  {
    super(maxSize);
    this.binding = binding;
  }

  /**
   * Hands the old entry's key, bitmap, extras and size to the listener's put; newValue is not
   * read.
   */
  @Override
  public final void e(Object key, Object oldValue, Object newValue)
  {
    CacheKey cacheKey = (CacheKey) key;
    BitmapEntry oldEntry = (BitmapEntry) oldValue;

    TaskCallback listener = (TaskCallback) binding.listener;
    listener.put(cacheKey, oldEntry.bitmap, oldEntry.extras, oldEntry.size);
  }

  /**
   * An entry weighs its stored size, so maxSize is in the same units as BitmapEntry.size.
   */
  @Override
  public final int r(Object key, Object value)
  {
    return ((BitmapEntry) value).size;
  }
}
