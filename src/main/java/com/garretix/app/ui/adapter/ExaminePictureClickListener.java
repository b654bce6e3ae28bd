/*
 * Relays a picture tap in the review list to WorksExamineListAdapter's itemListener, together with
 * the work this listener was built for.
 */
package com.garretix.app.ui.adapter;

import android.util.SparseArray;
import android.widget.ImageView;

import app.gallery.OnPictureClickListener;
import com.garretix.app.data.bean.WorksListInfo;

public final class ExaminePictureClickListener implements OnPictureClickListener {
    public final WorksExamineListAdapter adapter;
    public final WorksListInfo.WorksInfo info;

    public ExaminePictureClickListener(WorksExamineListAdapter adapter, WorksListInfo.WorksInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public final void onPictureClick(ImageView imageView, int position, SparseArray views) {
        if (adapter.itemListener != null) {
            // The gallery's views array is not passed on; the new array holds only the tapped
            // view, always under key 0, while the real index goes as position, e.g. tapping the
            // third picture sends {0: view} and 2.
            SparseArray<ImageView> array = new SparseArray<>();
            array.put(0, imageView);
            adapter.itemListener.onWorksSelected(array, info, position);
        }
    }
}
