/*
 * Routes two callbacks to an AlbumPicturesFragment. The outcome of a permission request refreshes
 * the picture list when storage reading is granted. Child-view clicks in a list adapter are passed
 * to the fragment's static handler.
 */
package app.album;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garretix.app.ui.album.ui.AlbumPicturesFragment;

import java.util.Map;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public final class AlbumPermissionCallback implements ActivityResultCallback, OnItemChildClickListener {
    public final AlbumPicturesFragment fragment;

    public AlbumPermissionCallback(AlbumPicturesFragment albumPicturesFragment) {
        this.fragment = albumPicturesFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        Map map = (Map) obj;
        AlbumPicturesFragment albumPicturesFragment = this.fragment;
        com.bumptech.glide.d_2.s(3, "AlbumMainFragment", "checkPermission: " + com.bumptech.glide.b_2.m().f(map));
        // Boolean.TRUE.equals treats a missing or null entry as not granted, so only an explicit
        // true triggers onRefresh.
        if (Boolean.TRUE.equals(map.get("android.permission.READ_EXTERNAL_STORAGE"))) {
            albumPicturesFragment.onRefresh();
        }
    }

    @Override // listener.ItemClickListener
    public final void onItemChildClick(BaseQuickAdapter recyclerAdapter, View view, int position) {
        // Adapter, view and position are passed on unchanged, and the handling itself sits in
        // AlbumPicturesFragment.
        AlbumPicturesFragment.handleItemChildClick(this.fragment, recyclerAdapter, view, position);
    }
}
