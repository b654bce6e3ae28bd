/*
 * Computes by hand the root-prefix length of the cache directory name, covering a leading
 * separator, a double-separator network form and a drive colon, and treats a zero prefix as the
 * signal to join the name onto the parent.
 */
package app.image.cache

import okio.FileSystem
import java.io.File

abstract class ImageCacheDirs : FileSystem() {

    companion object {

        /**
         * 将 `image_cache` 目录解析到 [parent] 之下；若该路径本身带根则原样返回。
         * [parent] 已以分隔符结尾时不再插入 `File.separatorChar`。
         */
        @JvmStatic
        fun resolveCacheFile(parent: File): File {
            var cacheDir = File("image_cache")
            val root = cacheDir.path
            val separatorChar = File.separatorChar
            val prefixLen: Int
            // The fixed name has no separator or colon, so prefixLen comes out 0 and the join
            // below always runs.
            val idx = root.indexOf(separatorChar)
            if (idx == 0) {
                prefixLen = if (root.length > 1 && root[1] == separatorChar) {
                    val next = root.indexOf(separatorChar, 2)
                    if (next >= 0) {
                        val afterNext = root.indexOf(separatorChar, next + 1)
                        if (afterNext >= 0) afterNext + 1 else root.length
                    } else {
                        1
                    }
                } else {
                    1
                }
            } else {
                prefixLen = when {
                    idx > 0 && root[idx - 1] == ':' -> idx + 1
                    idx == -1 && root.endsWith(':') -> root.length
                    else -> 0
                }
            }
            if (prefixLen <= 0) {
                val parentString = parent.toString()
                // Example: parents /data/cache and /data/cache/ both give /data/cache/image_cache;
                // an empty parent gives just image_cache.
                cacheDir = if (parentString.isNotEmpty() && !parentString.endsWith(separatorChar)) {
                    File("$parentString$separatorChar$cacheDir")
                } else {
                    File("$parentString$cacheDir")
                }
            }
            return cacheDir
        }
    }
}
