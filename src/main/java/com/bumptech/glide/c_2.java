package com.bumptech.glide;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.android.exoplayer2.extractor.FlacFrameReader;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.material.color.MaterialColors;

/**
 * Font callback of the text appearances (z: font loaded, y: load failed), plus the app's image
 * loading helpers and a few colour and FLAC header statics.
 */
public abstract class c_2 {
    /** Application context that image loads run on; set by AppContext. */
    public static Context b;
    /** Main thread, looked up by its first reader. */
    public static Thread c;

    private static final int DEFAULT_AVATAR = 2131755118;
    private static final int ADD_PHOTO = 2131755131;

    public abstract void z(Typeface typeface, boolean fontResolvedSynchronously);

    public abstract void y(int reason);

    private static RequestManager with(ImageView view) {
        return Glide.with(b != null ? b : view.getContext().getApplicationContext());
    }

    /** Default avatar, for an empty avatar url. */
    public static void N(ImageView view) {
        with(view).load(DEFAULT_AVATAR).into(view);
    }

    /** Avatar url decoded at size x size, the default avatar while loading or on failure. */
    public static void O(ImageView view, String url, int size) {
        with(view).load(url).override(size, size).centerCrop()
                .placeholder(DEFAULT_AVATAR).error(DEFAULT_AVATAR).into(view);
    }

    /** The add-photo cell with corners rounded by radius px. */
    public static void P(ImageView view, int radius) {
        with(view).load(ADD_PHOTO).transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1))).into(view);
    }

    /** Image url decoded at width x height, cropped to the view. */
    public static void Q(int width, int height, ImageView view, String url) {
        with(view).load(url).override(width, height).centerCrop().into(view);
    }

    /** A bundled image. */
    public static void R(ImageView view, int resId) {
        with(view).load(resId).into(view);
    }

    /** Any model Glide takes (uri, file, resource id, url), cropped to the view. */
    public static void S(ImageView view, Object model) {
        with(view).load(model).centerCrop().into(view);
    }

    /** Avatar url, the default avatar while loading or on failure. */
    public static void T(ImageView view, String url) {
        with(view).load(url).centerCrop().placeholder(DEFAULT_AVATAR).error(DEFAULT_AVATAR).into(view);
    }

    public static int m(Context context, int attr, int defaultValue) {
        return MaterialColors.getColor(context, attr, defaultValue);
    }

    /** Lays overlay over background at the given alpha fraction. */
    public static int t(int background, float fraction, int overlay) {
        return MaterialColors.layer(background, overlay, fraction);
    }

    public static boolean d(ParsableByteArray data, FlacStreamMetadata metadata, int frameStartMarker,
            FlacFrameReader.SampleNumberHolder sampleNumberHolder) {
        return FlacFrameReader.checkAndReadFrameHeader(data, metadata, frameStartMarker, sampleNumberHolder);
    }
}
