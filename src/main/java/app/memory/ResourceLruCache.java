/*
 * An LRU cache of resources, where each entry is weighed by the resource's own size and the engine
 * is told when an entry is evicted.
 */
package app.memory;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.LruCache;

public final class ResourceLruCache extends LruCache {
    public Engine cache;

    @Override
    public final int getSize(Object item) {
        Resource resource = (Resource) item;
        // A null entry counts as size 1, so it still uses up capacity.
        return resource == null ? 1 : resource.getSize();
    }

    @Override
    public final void onItemEvicted(Object key, Object value) {
        Key cacheKey = (Key) key;
        Resource resource = (Resource) value;
        Engine engineHolder = this.cache;
        // Eviction is reported only when an engine is set and the evicted value is non-null;
        // otherwise it is silently dropped.
        if (!(engineHolder == null || resource == null)) {
            engineHolder.onResourceRemoved(resource);
        }
    }

    public ResourceLruCache(long maxSize) {
        super(maxSize);
    }
}
