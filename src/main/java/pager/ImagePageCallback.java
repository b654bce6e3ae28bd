package pager;

import androidx.viewpager2.widget.ViewPager2;

import com.garretix.app.ui.page.works.WorksDetailFragment;

/**
 * Image pager of the works detail page: shows "current/total" for the selected image.
 */
public final class ImagePageCallback extends ViewPager2.OnPageChangeCallback {
    public final WorksDetailFragment fragment;
    public final int kind;

    public ImagePageCallback(WorksDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onPageSelected(int position) {
        if (fragment.imageAdapter == null) {
            return;
        }
        fragment.binding.tvImageIndex.setText((position + 1) + "/" + fragment.imageAdapter.getItemCount());
    }
}
