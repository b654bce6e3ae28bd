/*
 * Looks up a grid cell's picture and delete views once per inflated layout, sets a default image
 * on the picture, and sizes it to the square from PhotoGridAdapter.computeItemSize.
 */
package app.gallery;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garretix.app.R;

/**
 * 图片项视图持有者。
 * <p>
 * 空白项和已加载项共用同一视图布局。
 */
public final class PhotoViewHolder {

    /** 图片视图 */
    public final ImageView photoView;
    /** 删除按钮视图 */
    public final ImageView deleteButton;

    public PhotoViewHolder(View convertView) {
        photoView = convertView.findViewById(R.id.photo_view);
        deleteButton = convertView.findViewById(R.id.delete_photo_button);
        photoView.setImageResource(2131755131);
        // Computed for each holder, so it uses whatever padding the most recent PhotoGridAdapter
        // constructor stored.
        int itemSize = PhotoGridAdapter.computeItemSize();
        ViewGroup.LayoutParams lp = photoView.getLayoutParams();
        lp.width = itemSize;
        lp.height = itemSize;
        photoView.setLayoutParams(lp);
    }
}
