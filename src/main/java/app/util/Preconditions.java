package app.util;

import android.support.v4.media.session.g_2;

import java.io.File;

/**
 * Where the combined group avatars are cached: one file per group id.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static File avatarFile(String groupId) {
        File dir = new File(g_2.d.getCacheDir(), "group_avatar");
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        return new File(dir, groupId + ".img");
    }
}
