package app.album.model;

import com.bumptech.glide.d_2;

import config.CameraSettings;

public abstract class CameraConfig {
    public static final CameraSettings defaults = new CameraSettings(25, false);
    public static boolean enabled;
    public static int zoom;
    public static String profile;

    /**
     * Leaves defaults untouched. profile becomes an empty string, not null.
     */
    public static void reset() {
        d_2.n("CameraConfig reset..");
        enabled = false;
        zoom = 0;
        profile = "";
    }
}
