/*
 * Pairs an ImageCache with the TaskCallback it reports to; both references are fixed at
 * construction.
 */
package app.cache.model;

import app.task.TaskCallback;

public final class CacheBinding
{
  public final ImageCache cache;
  public final TaskCallback listener;

  public CacheBinding(ImageCache cache, TaskCallback listener)
  {
    this.cache = cache;
    this.listener = listener;
  }
}
