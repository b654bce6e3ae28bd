/*
 * Maps the exit shared element for an image preview. While the one-element flag array shared with
 * PageNavigator.openImagePreview is true, the name share_image is mapped to the view stored at
 * ImageListShowActivity.startPosition, and the flag is cleared.
 */
package com.garretix.app.ui;

import android.app.SharedElementCallback;
import android.util.SparseArray;
import android.view.View;

import com.garretix.app.ui.album.ui.ImageListShowActivity;

import java.util.List;
import java.util.Map;

public final class ExitSharedElementCallback extends SharedElementCallback {
    public final boolean[] sharedFlags;
    public final SparseArray<View> sharedViews;

    public ExitSharedElementCallback(boolean[] sharedFlags, SparseArray<View> sharedViews) {
        this.sharedFlags = sharedFlags;
        this.sharedViews = sharedViews;
    }

    @Override
    public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
        super.onMapSharedElements(names, sharedElements);

        com.bumptech.glide.d_2.n("setExitSharedElementCallback, isExit=" + sharedFlags[0]);
        // The flag lives in an array so the caller and this callback share it, and clearing it
        // here lets only the first mapping after a preview opens override the default.
        // SparseArray.get yields null when no view is stored at startPosition.
        if (sharedFlags[0]) {
            sharedFlags[0] = false;
            sharedElements.put("share_image", sharedViews.get(ImageListShowActivity.startPosition));
        }
    }
}
