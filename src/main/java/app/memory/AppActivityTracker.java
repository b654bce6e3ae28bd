package app.memory;

import app.bitmap.BitmapStore;
import app.callback.PayloadFormat;
import app.check.Checks;
import app.chunk.ChunkIterator;
import app.common.Shutdownable;
import app.decode.DecodeCallback;
import app.format.Formats;
import app.hls.MediaPlaylist;
import app.hls.MultivariantPlaylist;
import app.hls.PlaylistParser;
import app.hls.PlaylistParserFactory;
import app.media.Mpeg4PayloadReader;
import app.res.Styleables;
import app.rtp.AacPayloadReader;
import app.rtp.Ac3PayloadReader;
import app.rtp.AmrPayloadReader;
import app.rtp.H263Vp9PayloadReader;
import app.rtp.LatmPayloadReader;
import app.rtp.NalPayloadReader;
import app.rtp.OpusPayloadReader;
import app.rtp.PayloadReader;
import app.rtp.PcmPayloadReader;
import app.rtp.Vp8PayloadReader;
import app.shape.ShapeModel;
import app.upstream.LoadableParser;
import app.upstream.SourceInputStream;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;

import androidx.recyclerview.widget.z0_2;

import com.bumptech.glide.b_2;
import com.bumptech.glide.load.model.B_2;
import com.bumptech.glide.load.model.s_2;
import com.bumptech.glide.load.model.t_2;
import com.bumptech.glide.load.model.z_2;
import com.bumptech.glide.util.pool.FactoryPools$Factory;
import com.google.android.exoplayer2.source.rtsp.reader.RtpPayloadReader$Factory;
import com.google.common.collect.F_2;
import com.google.common.collect.I_2;
import com.google.common.collect.c0_2;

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

/**
 * One class fills many factory and callback roles. In the code here, mode only changes the result
 * of g.
 */
public final class AppActivityTracker implements FactoryPools$Factory, DecodeCallback, ChunkIterator, LoadableParser, PlaylistParserFactory, z0_2, Shutdownable, RtpPayloadReader$Factory, coil.network.f_2, t_2 {
    public static AppActivityTracker instance;
    public static Stack<Activity> activityStack;

    public AppActivityTracker(int mode) {
        this.mode = mode;
    }

    /**
     * styleResId must be non-zero. The insets read from the style must each be non-negative.
     */
    public static AppActivityTracker fromAttributes(Context context, int i) {
        Checks.checkArgument("Cannot create a CalendarItemStyle with a styleResId of 0", i != 0);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(i, Styleables.CALENDAR_ITEM);
        // Style indices 0, 2, 1, 3 feed Rect left, top, right, bottom in that order.
        int dimensionPixelOffset = obtainStyledAttributes.getDimensionPixelOffset(0, 0);
        int dimensionPixelOffset2 = obtainStyledAttributes.getDimensionPixelOffset(2, 0);
        int dimensionPixelOffset3 = obtainStyledAttributes.getDimensionPixelOffset(1, 0);
        int dimensionPixelOffset4 = obtainStyledAttributes.getDimensionPixelOffset(3, 0);
        Rect rect = new Rect(dimensionPixelOffset, dimensionPixelOffset2, dimensionPixelOffset3, dimensionPixelOffset4);
        b_2.p(context, obtainStyledAttributes, 4);
        b_2.p(context, obtainStyledAttributes, 9);
        b_2.p(context, obtainStyledAttributes, 7);
        obtainStyledAttributes.getDimensionPixelSize(8, 0);
        ShapeModel.builder(context, obtainStyledAttributes.getResourceId(5, 0), obtainStyledAttributes.getResourceId(6, 0)).build();
        // The typed array is recycled once every attribute has been read, before the checks run.
        obtainStyledAttributes.recycle();
        AppActivityTracker style = new AppActivityTracker(28);
        Checks.checkNonNegative(rect.left);
        Checks.checkNonNegative(rect.top);
        Checks.checkNonNegative(rect.right);
        Checks.checkNonNegative(rect.bottom);
        return style;
    }

    public AppActivityTracker() {
        this(24);
        F_2 first = I_2.b;
        c0_2 second = c0_2.e;
    }

    /**
     * Lazily creates the singleton and the shared activity stack. The stack exists only after this
     * has run.
     */
    public static AppActivityTracker getInstance() {
        if (instance == null) {
            instance = new AppActivityTracker(29);
        }
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        return instance;
    }

    /**
     * Returns the most recently pushed activity, or null when the stack is absent or empty.
     */
    public static Activity currentActivity() {
        AbstractCollection abstractCollection = activityStack;
        if (abstractCollection == null || abstractCollection.size() <= 0) {
            return null;
        }
        return activityStack.lastElement();
    }

    /**
     * Precondition: getInstance has run; a null stack throws NullPointerException here. Activities
     * finish bottom to top, then the stack is emptied.
     */
    public static void finishAll() {
        Iterator it = activityStack.iterator();
        while (it.hasNext()) {
            ((Activity) it.next()).finish();
        }
        activityStack.clear();
    }

    @Override
    public long g(long id) {
        switch (this.mode) {
            case 13:
                return -1;
            default:
                return id;
        }
    }

    @Override
    public LoadableParser createRequest(MultivariantPlaylist multivariantPlaylist, MediaPlaylist previousPlaylist) {
        return new PlaylistParser(multivariantPlaylist, previousPlaylist);
    }

    @Override
    public boolean next() {
        return false;
    }

    @Override
    public long getFirst() {
        throw new NoSuchElementException();
    }

    @Override
    public long getLast() {
        throw new NoSuchElementException();
    }

    @Override
    public void shutdown() {
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void reset() {
    }

    @Override
    public s_2 build(z_2 factory) {
        return new B_2(factory.b(com.bumptech.glide.load.model.h.class, InputStream.class), 1);
    }

    @Override
    public Object create() {
        try {
            return new Sha256Digester(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    public final int mode;

    @Override
    public Object readFromUri(Uri uri, SourceInputStream stream) throws IOException {
        return Formats.parseDateTime(new BufferedReader(new InputStreamReader(stream)).readLine());
    }

    @Override
    public PayloadReader createPayloadReader(PayloadFormat payloadFormat) {
        switch (payloadFormat.format.sampleMimeType) {
            case "audio/opus":
                return new OpusPayloadReader(payloadFormat);
            case "audio/raw":
            case "audio/g711-alaw":
            case "audio/g711-mlaw":
                return new PcmPayloadReader(payloadFormat);
            case "audio/ac3":
                return new Ac3PayloadReader(payloadFormat);
            case "video/hevc":
                // HEVC and AVC share one reader, told apart by the second argument. VP9 and H.263
                // are handled the same way.
                return new NalPayloadReader(payloadFormat, 1);
            case "video/mp4v-es":
                return new Mpeg4PayloadReader(payloadFormat);
            case "video/avc":
                return new NalPayloadReader(payloadFormat, 0);
            case "video/x-vnd.on2.vp8":
                return new Vp8PayloadReader(payloadFormat);
            case "video/x-vnd.on2.vp9":
                return new H263Vp9PayloadReader(payloadFormat, 1);
            case "audio/3gpp":
            case "audio/amr-wb":
                return new AmrPayloadReader(payloadFormat);
            case "video/3gpp":
                return new H263Vp9PayloadReader(payloadFormat, 0);
            case "audio/mp4a-latm":
                // LATM reader only for encoding "MP4A-LATM". Any other encoding of this mime type
                // is read as AAC.
                if (payloadFormat.encoding.equals("MP4A-LATM")) {
                    return new LatmPayloadReader(payloadFormat);
                }
                return new AacPayloadReader(payloadFormat);
            default:
                return null;
        }
    }

    @Override
    public LoadableParser createDefault() {
        // Starts from an empty multivariant playlist with no previous media playlist.
        return new PlaylistParser(MultivariantPlaylist.EMPTY, null);
    }

    @Override
    public void putBitmap(BitmapStore pool, Bitmap bitmap) {

    }
}
