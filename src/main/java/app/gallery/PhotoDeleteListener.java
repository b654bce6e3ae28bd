/*
 * Deletes one selected photo when its delete button is tapped. It reaches the publishing fragment
 * through the adapter's host, deletes the media file at this position, removes the same index from
 * the adapter's photo list, and asks the fragment to refresh.
 */
package app.gallery;

import android.view.View;

import app.album.model.MediaFile;

import com.garretix.app.ui.page.works.PublishGameListConsumer;
import com.garretix.app.ui.page.works.PublishWorksFragment;

import java.util.ArrayList;

/**
 * 图片删除点击监听器。
 * <p>
 * 每个位置一个实例，点击后通过 host 引用回调 PublishWorksFragment。
 */
public final class PhotoDeleteListener implements View.OnClickListener {

    public final int position;
    public final PhotoGridAdapter adapter;

    public PhotoDeleteListener(PhotoGridAdapter adapter, int position) {
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        PublishGameListConsumer h = adapter.host;
        if (h != null) {
            PublishWorksFragment f = h.fragment;
            int pos = position;
            // The position was fixed when the view was bound. The size check skips a stale tap,
            // for example position 3 after the list has shrunk to 3 items.
            if (pos < f.selectedMedia.size()) {
                com.bumptech.glide.d_2.s(3, "PublishWorksFragment", "deletePhoto: position=" + pos);
                PublishWorksFragment.deleteMediaFile((MediaFile) f.selectedMedia.get(pos));
                PhotoGridAdapter ga = f.photoAdapter;
                ArrayList paths = ga.photos;
                if (paths != null) {
                    // Removing by int index shifts later photos down, so listeners bound earlier
                    // hold outdated positions until notifyDataSetChanged rebinds every cell.
                    paths.remove(pos);
                    ga.notifyDataSetChanged();
                }
                f.refreshMediaLayout();
            }
        }
    }
}
