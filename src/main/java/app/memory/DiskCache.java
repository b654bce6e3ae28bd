package app.memory;

import app.key.CacheKey;
import app.session.UserSession2;

import java.io.File;

/**
 * Session storage keyed by CacheKey. locate returns the file backing a key.
 */
public interface DiskCache {
    void put(CacheKey key, UserSession2 session);

    File locate(CacheKey key);
}
