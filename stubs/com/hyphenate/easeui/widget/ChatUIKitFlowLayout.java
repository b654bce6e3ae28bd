// Stand-in for the chat UI kit's ChatUIKitFlowLayout (the kit is not served): lays its children left to right and
// starts a new row when one does not fit. An adapter can fill it with labels that report taps.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hyphenate.easeui.feature.chat.widgets.WidgetClickListener;

import java.util.function.IntConsumer;
import java.util.function.IntFunction;

public class ChatUIKitFlowLayout extends ViewGroup {
    public ChatUIKitFlowLayout(Context context) {
        super(context);
    }

    public ChatUIKitFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Children made from labels; a tap on one tells the listener its index.
    public static class ChatUIKitFlowAdapter {
        private final int count;
        private final IntFunction<CharSequence> label;
        private final IntConsumer onClick;

        public ChatUIKitFlowAdapter(int count, IntFunction<CharSequence> label, IntConsumer onClick) {
            this.count = count;
            this.label = label;
            this.onClick = onClick;
        }

        public static void a(ChatUIKitFlowAdapter adapter, int index, View view) {
            adapter.onClick.accept(index);
        }
    }

    public void setAdapter(ChatUIKitFlowAdapter adapter) {
        removeAllViews();
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        for (int i = 0; i < adapter.count; i++) {
            TextView child = new TextView(getContext());
            child.setText(adapter.label.apply(i));
            child.setPadding(pad, pad / 2, pad, pad / 2);
            child.setOnClickListener(new WidgetClickListener(i, 3, adapter));
            addView(child);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        int limit = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : maxWidth;
        int x = 0, y = 0, rowHeight = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            if (x > 0 && x + child.getMeasuredWidth() > limit) {
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth();
            widest = Math.max(widest, x);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(widest, widthMeasureSpec), resolveSize(y + rowHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            if (x > 0 && x + child.getMeasuredWidth() > r - l) {
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
