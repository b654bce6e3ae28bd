/*
 * A FrameLayout that measures itself and its children as a square whose side is the width allowed
 * by the parent.
 */
package com.garretix.app.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class SquareFrameLayout extends FrameLayout {

    public SquareFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareFrameLayout(Context context) {
        super(context);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With 0 as the minimum, getDefaultSize returns the spec size for AT_MOST and EXACTLY and
        // 0 for UNSPECIFIED.
        setMeasuredDimension(View.getDefaultSize(0, widthMeasureSpec),
                View.getDefaultSize(0, heightMeasureSpec));
        // The width becomes an EXACTLY spec for both dimensions, and the height spec is ignored. A
        // parent offering width 200 and height 400 therefore yields a 200 by 200 layout.
        int child = View.MeasureSpec.makeMeasureSpec(getMeasuredWidth(), View.MeasureSpec.EXACTLY);
        super.onMeasure(child, child);
    }
}
