/*
 * Turns a picture tap in a collected work's gallery into a selection callback on the owning
 * MyCollectListAdapter, paired with the work this listener was created for.
 */
package com.garretix.app.ui.adapter;

import android.util.SparseArray;
import android.widget.ImageView;

import app.gallery.OnPictureClickListener;
import com.garretix.app.data.bean.WorksListInfo;

/**
 * Sends only the clicked view, stored under its own index pos.
 */
public final class CollectPictureClickListener implements OnPictureClickListener {
    public final MyCollectListAdapter adapter;
    public final WorksListInfo.WorksInfo info;

    public CollectPictureClickListener(MyCollectListAdapter adapter, WorksListInfo.WorksInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public final void onPictureClick(ImageView view, int pos, SparseArray views) {
        // The adapter's listener is read on each click, so one set after binding is still used;
        // with none set the tap does nothing.
        if (adapter.listener != null) {
            SparseArray<ImageView> imageViewSparseArray = new SparseArray<>();
            imageViewSparseArray.put(pos, view);
            adapter.listener.onWorksSelected(imageViewSparseArray, info, pos);
        }
    }

}
