// Stand-in for the chat UI kit's ChatUIKitEmojiconIndicatorView (the kit is not served): the emoji pager's page dots.
package com.hyphenate.easeui.feature.chat.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.Lazy;
import kotlin.LazyKt;

public class ChatUIKitEmojiconIndicatorView extends LinearLayout {
    private final Lazy<Integer> dotSize = LazyKt.lazy(() -> (Integer) a());

    public ChatUIKitEmojiconIndicatorView(Context context) {
        super(context);
    }

    public ChatUIKitEmojiconIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // A page dot's size in dp.
    public static Object a() {
        return 6;
    }

    // One dot a page, the current one dark.
    public void show(int pages, int current) {
        removeAllViews();
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dotSize.getValue(), getResources().getDisplayMetrics());
        for (int i = 0; i < pages; i++) {
            View dot = new View(getContext());
            dot.setBackgroundColor(i == current ? 0xFF75828A : 0xFFDDE3EA);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
    }
}
