/*
 * Forwards a tap on one grid picture to the picture listener of its GridPicturesLayout, passing
 * the tapped ImageView, the position fixed at construction, and the layout's map of picture views.
 */
package app.gallery;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import com.garretix.app.common.widget.GridPicturesLayout;

/**
 * 九宫格图片点击事件。
 * <p>
 * 转发给 GridPicturesLayout 上设置的 OnPictureClickListener。
 */
public final class GridClickListener implements View.OnClickListener {

    public final GridPicturesLayout layout;
    public final ImageView imageView;
    public final int position;

    public GridClickListener(GridPicturesLayout layout, ImageView v, int i) {
        this.layout = layout;
        this.imageView = v;
        this.position = i;
    }

    /**
     * 点击图片时回调监听器。
     *
     * @param v 被点击的视图
     */
    @Override
    public final void onClick(View v) {
        GridPicturesLayout grid = this.layout;
        // The listener is read at click time, not captured at construction, so a listener set or
        // cleared later still applies. With none set, the tap is dropped.
        OnPictureClickListener pictureClickListener = grid.pictureClickListener;
        if (pictureClickListener != null) {
            SparseArray idBindings = grid.imageViews;
            pictureClickListener.onPictureClick(this.imageView, this.position, idBindings);
        }
    }
}
