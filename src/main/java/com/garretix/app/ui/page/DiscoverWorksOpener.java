/*
 * Sends a work selection to the image viewer using DiscoverFragment's context, passing the
 * selected index and the caller's SparseArray of views unchanged so the viewer opens at the chosen
 * image.
 */
package com.garretix.app.ui.page;

import android.util.SparseArray;

import com.garretix.app.data.bean.WorksListInfo;
import com.garretix.app.ui.PageNavigator;

import app.group.ui.WorksSelectListener;

public final class DiscoverWorksOpener implements WorksSelectListener {
    public final DiscoverFragment fragment;

    public DiscoverWorksOpener(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onWorksSelected(SparseArray sparseArray, WorksListInfo.WorksInfo works, int selectedIndex) {
        // 打开作品大图
        PageNavigator.openWorksImages(fragment.mContext, works, selectedIndex, sparseArray);
    }
}
