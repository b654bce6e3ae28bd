package app.gallery;

import android.util.SparseArray;
import android.widget.ImageView;

/**
 * 九宫格图片点击回调接口。
 * <p>
 * 点击图片时触发，传入对应 ImageView、点击的位置以及所有图片视图。
 */
public interface OnPictureClickListener {
    /**
     * 图片被点击时的回调。
     *
     * @param v     被点击的图片视图
     * @param index 点击的图片索引（0~总数-1）
     * @param imageViews 当前已创建的所有 ImageView 的 SparseArray
     */
    void onPictureClick(ImageView v, int index, SparseArray imageViews);
}
