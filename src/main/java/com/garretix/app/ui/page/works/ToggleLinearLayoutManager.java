/*
 * Linear layout manager whose vertical scrolling is fixed when it is built: mode 0 allows it, and
 * 1 or any other value blocks it.
 */
package com.garretix.app.ui.page.works;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class ToggleLinearLayoutManager extends LinearLayoutManager {
    public final int scrollMode;

    public ToggleLinearLayoutManager(int orientation, int groupCount, boolean reverseLayout) {
        super(null, orientation, reverseLayout);
        // The constructor's groupCount argument is what gets stored as the scroll mode.
        this.scrollMode = groupCount;
    }

    // 仅模式 0 允许纵向滚动
    @Override
    public boolean canScrollVertically() {
        switch (scrollMode){
            case 0:
                return true;
            case 1:
                return false;
            default:
                return false;
        }
    }
}
