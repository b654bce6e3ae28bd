// Stand-in for the chat UI kit's ChatUIKitMessageUrlPreview (the kit is not served): a card for the first link in a
// text, with the link's site and address; nothing is fetched, so the card shows what the link itself tells. Without a
// link the card hides.
package com.hyphenate.easeui.feature.chat.urlpreview;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Patterns;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.regex.Matcher;

import kotlin.Lazy;
import kotlin.LazyKt;

public class ChatUIKitMessageUrlPreview extends LinearLayout {
    private final Lazy<TextView> site = LazyKt.lazy(new UrlPreviewSupplier(this, 0));
    private final Lazy<TextView> address = LazyKt.lazy(new UrlPreviewSupplier(this, 1));
    private final Lazy<ImageView> icon = LazyKt.lazy(new UrlPreviewSupplier(this, 2));
    private final Lazy<LinearLayout> texts = LazyKt.lazy(new UrlPreviewSupplier(this, 3));
    private final Lazy<Integer> padding = LazyKt.lazy(new UrlPreviewSupplier(this, 4));
    private final Lazy<Integer> background = LazyKt.lazy(new UrlPreviewSupplier(this, 5));

    public ChatUIKitMessageUrlPreview(Context context) {
        this(context, null);
    }

    public ChatUIKitMessageUrlPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(background.getValue());
        setPadding(padding.getValue(), padding.getValue(), padding.getValue(), padding.getValue());
        texts.getValue().addView(site.getValue());
        texts.getValue().addView(address.getValue());
        addView(icon.getValue(), new LayoutParams(padding.getValue() * 4, padding.getValue() * 4));
        addView(texts.getValue(), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        setVisibility(GONE);
    }

    // The parts: site, address, icon, the texts' column, padding, background colour.
    public static Object k(ChatUIKitMessageUrlPreview view) {
        TextView site = new TextView(view.getContext());
        site.setTextColor(0xFF14181F);
        return site;
    }

    public static Object n(ChatUIKitMessageUrlPreview view) {
        TextView address = new TextView(view.getContext());
        address.setTextColor(0xFF75828A);
        address.setSingleLine();
        return address;
    }

    public static Object j(ChatUIKitMessageUrlPreview view) {
        ImageView icon = new ImageView(view.getContext());
        icon.setBackgroundColor(0xFF0066CC);
        return icon;
    }

    public static Object m(ChatUIKitMessageUrlPreview view) {
        LinearLayout texts = new LinearLayout(view.getContext());
        texts.setOrientation(VERTICAL);
        texts.setPadding(view.padding.getValue(), 0, 0, 0);
        return texts;
    }

    public static Object l(ChatUIKitMessageUrlPreview view) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, view.getResources().getDisplayMetrics());
    }

    public static Object o(ChatUIKitMessageUrlPreview view) {
        return 0xFFF1F2F3;
    }

    public void checkPreview(CharSequence text) {
        Matcher matcher = Patterns.WEB_URL.matcher(text == null ? "" : text);
        if (!matcher.find()) {
            post(() -> ChatUIKitMessageUrlPreview$checkPreview$1$2$1$2.a(this));
            return;
        }
        String url = matcher.group();
        Uri uri = Uri.parse(url.contains("://") ? url : "http://" + url);
        site.getValue().setText(uri.getHost());
        address.getValue().setText(url);
        setVisibility(VISIBLE);
    }
}
