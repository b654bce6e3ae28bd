/*
 * Forwards a work selection from the review page straight to the image preview, passing on the
 * work, the starting position and the view array unchanged.
 */
package com.garretix.app.ui.page.works;

import android.util.SparseArray;

import com.garretix.app.data.bean.WorksListInfo;
import com.garretix.app.ui.PageNavigator;

import app.group.ui.WorksSelectListener;

public final class WorksExamineSelectCallback implements WorksSelectListener {

    public final WorksExamineFragment fragment;

    public WorksExamineSelectCallback(WorksExamineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onWorksSelected(SparseArray viewArray, WorksListInfo.WorksInfo data, int position) {
        PageNavigator.openWorksImages(fragment.mContext, data, position, viewArray);
    }

}
