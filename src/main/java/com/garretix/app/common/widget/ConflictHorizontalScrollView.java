/*
 * A NestedScrollView that records where each touch starts and, on later events, either keeps the
 * superclass's interception decision or returns false, depending on the action and on horizontal
 * travel.
 */
package com.garretix.app.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

public class ConflictHorizontalScrollView extends NestedScrollView {
    public float downX;

    /**
     * The platform touch slop in pixels for this display, read once in the constructor.
     */
    public final int touchSlop;

    public float downY;

    public ConflictHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        boolean onInterceptTouchEvent = super.onInterceptTouchEvent(event);
        int action = event.getAction();
        // Raw action codes are compared: 0 is down, 1 is up and 2 is move. Up always returns
        // false. A move that is more than touchSlop from the start along x asks ancestors to allow
        // interception again and returns false. Moves within the slop and every other code keep
        // the superclass result.
        if (action != 0) {
            if (action != 1) {
                // Only a horizontal move beyond the touch slop stops the interception.
                if (action != 2 || Math.abs(event.getX() - this.downX) <= ((float) this.touchSlop)) {
                    return onInterceptTouchEvent;
                }
                requestDisallowInterceptTouchEvent(false);
            }
            return false;
        }
        // Down stores the start point that the slop test on later moves compares against.
        this.downX = event.getX();
        this.downY = event.getY();
        return onInterceptTouchEvent;
    }
}
