package app.ui.bridge;

import androidx.viewpager.widget.ViewPager;

/**
 * A pager listener that takes no action (kind 0 the main tabs, 1 the group works tabs); the
 * pages react through their own listeners.
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final int kind;

    public PageChangeListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
