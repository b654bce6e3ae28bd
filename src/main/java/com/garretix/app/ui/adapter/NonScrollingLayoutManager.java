/*
 * A LinearLayoutManager that always reports it cannot scroll vertically, so a list using it does
 * not scroll on that axis; horizontal scrolling keeps the parent class's behaviour.
 */
package com.garretix.app.ui.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 *
 * 禁止滑动的LinearLayoutManager
 */
public final class NonScrollingLayoutManager extends LinearLayoutManager {
    public NonScrollingLayoutManager(android.content.Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public final boolean canScrollVertically() {
        return false; // 禁止垂直滑动
    }

}
