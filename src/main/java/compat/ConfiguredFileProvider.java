/*
 * Maps content Uri paths of the form /root-name/relative-path to files under a named root
 * directory and rejects any path that resolves outside that root. getFileForUri looks up the root
 * and makes the path canonical, and isChildPath checks that the result is contained in the root.
 */
package compat;

import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public final class ConfiguredFileProvider implements PathStrategy {
    public final HashMap roots;
    public final String authority;

    public ConfiguredFileProvider(String paramString) {
        roots = new HashMap();
        authority = paramString;
    }

    /**
     * Trims one trailing slash from each argument, then requires either equality or the root
     * followed by '/'. Example: /data/files2 is not under /data/files, but /data/files/a is.
     */
    public static boolean isChildPath(String filePath, String rootPath) {
        filePath = filePath.endsWith("/") ? filePath.substring(0, filePath.length() - 1) : filePath;
        rootPath = rootPath.endsWith("/") ? rootPath.substring(0, rootPath.length() - 1) : rootPath;
        return filePath.equals(rootPath) || (filePath.startsWith(rootPath + '/'));
    }

    public final File getFileForUri(Uri uri) {
        String path = uri.getEncodedPath();
        int index = path.indexOf('/', 1);
        String rootPath = Uri.decode(path.substring(1, index));
        String resolvePath1 = Uri.decode(path.substring(index + 1));
        File rootFile = (File) roots.get(rootPath);
        if (rootFile != null) {
            File file = new File(rootFile, resolvePath1);

            try {
                // Making the path canonical resolves .. segments and symlinks before the check, so
                // a path such as root/../x is tested at the place it really points to.
                file = file.getCanonicalFile();
            } catch (IOException e) {
                throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
            }

            if (!isChildPath(file.getPath(), rootFile.getPath())) {
                throw new SecurityException("Resolved path jumped beyond configured root");
            }

            return file;
        } else {
            throw new IllegalArgumentException(com.google.android.exoplayer2.c_2.f(uri, "Unable to find configured root for "));
        }
    }
}
