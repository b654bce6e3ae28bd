/*
 * Disk cache contract: store a session under a key, and locate a key's file.
 */
package app.memory;

import com.bumptech.glide.load.Key;
import app.session.UserSession2;

import java.io.File;

public interface DiskCache {
    void put(Key key, UserSession2 session);

    File locate(Key key);
}
