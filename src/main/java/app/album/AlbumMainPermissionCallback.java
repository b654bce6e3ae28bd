package app.album;

import androidx.activity.result.ActivityResultCallback;

import com.garretix.app.ui.album.ui.AlbumMainFragment;

import java.util.Map;

import app.util.ToastHelper;

/**
 * Result of the album page's media permission request (kind 0): once granted, both tabs reload.
 */
public final class AlbumMainPermissionCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final int kind;
    public final AlbumMainFragment fragment;
    public final String permission;

    public AlbumMainPermissionCallback(int kind, AlbumMainFragment fragment, String permission) {
        this.kind = kind;
        this.fragment = fragment;
        this.permission = permission;
    }

    @Override
    public final void onActivityResult(Map<String, Boolean> result) {
        com.bumptech.glide.d_2.s(3, "AlbumMainFragment", "checkPermission: " + result);
        if (!Boolean.TRUE.equals(result.get(permission))) {
            ToastHelper.show("请允许访问相册权限");
            return;
        }
        if (fragment.picturesFragment != null) {
            fragment.picturesFragment.onRefresh();
        }
        if (fragment.videosFragment != null) {
            fragment.videosFragment.onRefresh();
        }
    }
}
