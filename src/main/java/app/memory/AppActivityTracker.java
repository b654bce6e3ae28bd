/*
 * Serves as a small fixed implementation of many library callback interfaces, chosen by an int
 * mode set at construction, and keeps a process-wide activity stack. getInstance lazily creates
 * the shared instance (mode 29) and the static stack. currentActivity returns the top of that
 * stack or null, and finishAll finishes every stacked activity and then empties the stack.
 * fromAttributes reads a calendar-item style resource, checks that its four insets are
 * non-negative and returns an instance with mode 28. The interface methods give fixed answers: an
 * empty chunk iterator, always online, a SHA-256 digester factory, HLS playlist parsers and a URL
 * model loader.
 */
package app.memory;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import androidx.core.util.Preconditions;
import com.google.android.exoplayer2.source.chunk.MediaChunkIterator;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsMultivariantPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParser;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParserFactory;
import com.google.android.material.R;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.ParsingLoadable;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;

import com.bumptech.glide.b_2;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.UrlLoader;
import com.bumptech.glide.util.pool.FactoryPools;
import com.google.common.collect.ImmutableList;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Stack;

public final class AppActivityTracker implements FactoryPools.Factory, Downsampler.DecodeCallbacks, MediaChunkIterator, ParsingLoadable.Parser, HlsPlaylistParserFactory, coil.network.NetworkObserver, ModelLoaderFactory {
    public static AppActivityTracker instance;
    /**
     * The last element is treated as the current activity; the stack is created by getInstance.
     */
    public static Stack<Activity> activityStack;

    /**
     * Of the shown methods, only g reads mode.
     */
    public AppActivityTracker(int mode) {
        this.mode = mode;
    }

    public static AppActivityTracker fromAttributes(Context context, int i) {
        // A style resource id of 0 is rejected with IllegalArgumentException before any attribute
        // is read.
        Preconditions.checkArgument(i != 0, "Cannot create a CalendarItemStyle with a styleResId of 0");
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(i, R.styleable.MaterialCalendarItem);
        int dimensionPixelOffset = obtainStyledAttributes.getDimensionPixelOffset(0, 0);
        int dimensionPixelOffset2 = obtainStyledAttributes.getDimensionPixelOffset(2, 0);
        int dimensionPixelOffset3 = obtainStyledAttributes.getDimensionPixelOffset(1, 0);
        int dimensionPixelOffset4 = obtainStyledAttributes.getDimensionPixelOffset(3, 0);
        // Rect takes left, top, right and bottom, so styleable indexes 0, 2, 1 and 3 become those
        // sides in that order.
        Rect rect = new Rect(dimensionPixelOffset, dimensionPixelOffset2, dimensionPixelOffset3, dimensionPixelOffset4);
        b_2.p(context, obtainStyledAttributes, 4);
        b_2.p(context, obtainStyledAttributes, 9);
        b_2.p(context, obtainStyledAttributes, 7);
        obtainStyledAttributes.getDimensionPixelSize(8, 0);
        ShapeAppearanceModel.builder(context, obtainStyledAttributes.getResourceId(5, 0), obtainStyledAttributes.getResourceId(6, 0)).build();
        // The TypedArray is recycled once all reads are done, and nothing reads it afterwards.
        obtainStyledAttributes.recycle();
        AppActivityTracker style = new AppActivityTracker(28);
        // Each inset must be non-negative or IllegalArgumentException is thrown; the style is
        // returned only when all four pass.
        Preconditions.checkArgumentNonnegative(rect.left);
        Preconditions.checkArgumentNonnegative(rect.top);
        Preconditions.checkArgumentNonnegative(rect.right);
        Preconditions.checkArgumentNonnegative(rect.bottom);
        return style;
    }

    public AppActivityTracker() {
        // The no-argument constructor uses mode 24.
        this(24);
        ImmutableList.of();
    }

    public static AppActivityTracker getInstance() {
        // The instance and the stack are each created on the first call and reused afterwards, so
        // later calls return the same object.
        if (instance == null) {
            instance = new AppActivityTracker(29);
        }
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        return instance;
    }

    public Activity currentActivity() {
        AbstractCollection abstractCollection = activityStack;
        // A stack that is empty or not yet created yields null rather than an EmptyStackException.
        if (abstractCollection == null || abstractCollection.size() <= 0) {
            return null;
        }
        return activityStack.lastElement();
    }

    public static void finishAll() {
        // finish() is called on each activity before the stack is cleared. The stack must already
        // exist, which means getInstance has run.
        Iterator it = activityStack.iterator();
        while (it.hasNext()) {
            ((Activity) it.next()).finish();
        }
        activityStack.clear();
    }

    public long g(long id) {
        // Example: with mode 13, g(42) returns -1; with mode 24, g(42) returns 42.
        switch (this.mode) {
            case 13:
                return -1;
            default:
                return id;
        }
    }

    @Override
    public ParsingLoadable.Parser createPlaylistParser(HlsMultivariantPlaylist multivariantPlaylist, HlsMediaPlaylist previousPlaylist) {
        return new HlsPlaylistParser(multivariantPlaylist, previousPlaylist);
    }

    @Override
    public boolean next() {
        return false;
    }

    @Override
    public long getChunkStartTimeUs() {
        throw new NoSuchElementException();
    }

    @Override
    public long getChunkEndTimeUs() {
        throw new NoSuchElementException();
    }

    @Override
    public DataSpec getDataSpec() {
        throw new NoSuchElementException();
    }

    @Override
    public void shutdown() {
    }

    @Override
    public boolean isEnded() {
        return true;
    }

    @Override
    public boolean isOnline() {
        // The network is always reported as online.
        return true;
    }

    @Override
    public void reset() {
    }

    @Override
    public void teardown() {
    }

    @Override
    public void onObtainBounds() {
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory factory) {
        // URL loads are delegated to the loader the factory builds for GlideUrl to InputStream.
        return new UrlLoader(factory.build(GlideUrl.class, InputStream.class));
    }

    @Override
    public Object create() {
        try {
            // Each call builds a new SHA-256 MessageDigest for the pool. Every Java platform must
            // support SHA-256, so the catch is not expected to run.
            return new Sha256Digester(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    public final int mode;

    @Override
    public Object parse(Uri uri, InputStream stream) throws IOException {
        // Reads only the first line of the stream and parses it as an xs:dateTime, giving
        // milliseconds since the epoch.
        return Util.parseXsDateTime(new BufferedReader(new InputStreamReader(stream)).readLine());
    }

    @Override
    public ParsingLoadable.Parser createPlaylistParser() {
        // With no multivariant playlist given, parsing starts from the empty one, with no previous
        // media playlist.
        return new HlsPlaylistParser(HlsMultivariantPlaylist.EMPTY, null);
    }

    @Override
    public void onDecodeComplete(BitmapPool pool, Bitmap bitmap) {

    }
}
