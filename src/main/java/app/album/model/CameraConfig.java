/*
 * Keeps process-wide camera settings in static fields; reset logs a message and sets enabled, zoom
 * and profile back to false, zero and an empty string.
 */
package app.album.model;

import com.bumptech.glide.d_2;

import oss.OssUploader;

public abstract class CameraConfig {
    public static final OssUploader defaults = new OssUploader();
    public static boolean enabled;
    public static int zoom;
    public static String profile;

    public static void reset() {
        d_2.n("CameraConfig reset..");
        enabled = false;
        zoom = 0;
        profile = "";
    }
}
