/*
 * A ViewPager whose swipe paging is off by default. While noScroll is true, both interception and
 * touch handling return false, so touches go to children and swipes never change the page.
 * setNoScroll(false) restores normal ViewPager behaviour.
 */
package com.garretix.app.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
    public boolean noScroll;

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both constructors start with swiping disabled.
        noScroll = true;
    }

    public NoScrollViewPager(Context context) {
        super(context);
        noScroll = true;
    }

    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (this.noScroll) {
            return false;
        }
        return super.onInterceptTouchEvent(event);
    }

    public final boolean onTouchEvent(MotionEvent event) {
        if (this.noScroll) {
            return false;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Page changes made from code are not blocked by noScroll.
     */
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }
}
