package android.support.v4.media.session;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.TypefaceCompatUtil;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.resources.MaterialAttributes;
import com.umeng.analytics.MobclickAgent;

import java.nio.MappedByteBuffer;
import java.util.HashMap;
import java.util.Map;

/**
 * Load-more footer of the lists (u: complete, v: end, w: failed, x: loading, y: root view), plus
 * the app's screen metrics, analytics events and a few resource statics.
 */
public abstract class g_2 extends BaseLoadMoreView {
    /** Application context; set by BaseApplication. */
    public static Context d;

    public abstract View u(BaseViewHolder holder);

    public abstract View v(BaseViewHolder holder);

    public abstract View w(BaseViewHolder holder);

    public abstract View x(BaseViewHolder holder);

    public abstract View y(ViewGroup parent);

    @Override
    public View getRootView(ViewGroup parent) {
        return y(parent);
    }

    @Override
    public View getLoadingView(BaseViewHolder holder) {
        return x(holder);
    }

    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        return u(holder);
    }

    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        return v(holder);
    }

    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        return w(holder);
    }

    private static DisplayMetrics metrics() {
        return (d != null ? d.getResources() : Resources.getSystem()).getDisplayMetrics();
    }

    /** dp to px, rounded. */
    public static int q(float dp) {
        return (int) (dp * metrics().density + 0.5f);
    }

    /** Screen width in px. */
    public static int A() {
        return metrics().widthPixels;
    }

    /** Screen height in px. */
    public static int z() {
        return metrics().heightPixels;
    }

    /** Sends an analytics event with its values. */
    public static void a(String event, Map<String, Object> values) {
        if (d != null) {
            MobclickAgent.onEventObject(d, event, values);
        }
    }

    /** Reports how long a page was shown, in ms; nothing for a non-positive time. */
    public static void P(long durationMs) {
        if (durationMs <= 0) {
            return;
        }
        HashMap<String, Object> values = new HashMap<>();
        values.put("duration", durationMs);
        a("um_page_duration", values);
    }

    public static MappedByteBuffer E(Context context, Uri uri) {
        return (MappedByteBuffer) TypefaceCompatUtil.mmap(context, null, uri);
    }

    public static boolean K(Context context, int attr, boolean defaultValue) {
        return MaterialAttributes.resolveBoolean(context, attr, defaultValue);
    }
}
