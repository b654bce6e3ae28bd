package app.memory;

import app.delegate.EngineHolder;
import app.delegate.Resource;
import app.key.CacheKey;
import app.util.BoundedCache;

public final class ResourceLruCache extends BoundedCache {
    public EngineHolder cache;

    @Override
    public final int sizeOf(Object item) {
        Resource resource = (Resource) item;
        return resource == null ? 1 : resource.getSize();
    }

    @Override
    public final void onItemEvicted(Object key, Object value) {
        CacheKey cacheKey = (CacheKey) key;
        Resource resource = (Resource) value;
        EngineHolder engineHolder = this.cache;
        if (!(engineHolder == null || resource == null)) {
            engineHolder.recycler.recycle(resource, true);
        }
    }

    public ResourceLruCache(long maxSize) {
        super(maxSize);
    }
}
