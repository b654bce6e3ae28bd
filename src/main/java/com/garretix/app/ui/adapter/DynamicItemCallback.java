/*
 * Relays a gallery picture tap on a work in the dynamic list to the adapter's callback, passing
 * the gallery's own views array, the work and the tapped position unchanged.
 */
package com.garretix.app.ui.adapter;

import android.util.SparseArray;
import android.widget.ImageView;

import app.gallery.OnPictureClickListener;
import com.garretix.app.data.bean.WorksListInfo;

public final class DynamicItemCallback implements OnPictureClickListener {
    public final DynamicListAdapter adapter;
    public final WorksListInfo.WorksInfo info;

    public DynamicItemCallback(DynamicListAdapter adapter, WorksListInfo.WorksInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public final void onPictureClick(ImageView view, int position, SparseArray views) {
        // With a null callback the tap is dropped.
        if (adapter.callback != null) {
            adapter.callback.onWorksSelected(views, info, position);
        }
    }
}
