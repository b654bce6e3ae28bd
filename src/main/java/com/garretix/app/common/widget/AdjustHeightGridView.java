/*
 * A GridView that ignores the height limit from its parent and measures with a very large AT_MOST
 * height, so its measured height covers all of its rows.
 */
package com.garretix.app.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class AdjustHeightGridView extends GridView {
    public AdjustHeightGridView(Context context) {
        super(context);
    }

    public AdjustHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdjustHeightGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Measure with a very large AT_MOST height so every row is laid out.
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 keeps the size within the 30 bits a MeasureSpec has for size,
        // because the top two bits hold the mode.
        super.onMeasure(widthMeasureSpec,
                View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
    }
}
