// Stand-in for the PhotoView library's tap listener (the library is not served): called with the tap's relative position.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
