/*
 * Forwards to Context.getExternalMediaDirs, which gives one app media directory per external
 * storage volume.
 */
package compat;

import android.content.Context;

import java.io.File;

public abstract class MediaDirs {
    //应用程序指定的外部存储空间（SD卡）上的媒体文件目录的路径列表。
    public static File[] getExternalMediaDirs(Context paramContext) {
        return paramContext.getExternalMediaDirs();
    }
}
