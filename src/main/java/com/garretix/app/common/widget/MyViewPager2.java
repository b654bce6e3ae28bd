/*
 * A ViewPager that records the down point and claims the gesture once a move is more horizontal
 * than vertical and more than 10 pixels along x. Otherwise it defers to ViewPager's own
 * interception.
 */
package com.garretix.app.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class MyViewPager2 extends ViewPager {
    public float downX;
    public float downY;

    public MyViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyViewPager2(Context context) {
        super(context);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // Masking with 255 keeps only the action, so 0 is ACTION_DOWN and 2 is ACTION_MOVE.
        switch (event.getAction() & 255) {
            case 0:
                this.downX = event.getX();
                this.downY = event.getY();
                break;
            case 2:
                float x = event.getX();
                float y = event.getY();
                float f = x - this.downX;
                float f2 = y - this.downY;
                // Take over mainly horizontal drags.
                if (Math.abs(f) > Math.abs(f2) && Math.abs(f) > 10.0f) {
                    return true;
                }
                break;
        }
        // Down events and moves that are not claimed still reach ViewPager, so its own drag
        // tracking sees the whole gesture.
        return super.onInterceptTouchEvent(event);
    }
}
