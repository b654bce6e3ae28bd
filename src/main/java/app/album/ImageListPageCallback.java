/*
 * Reacts to page changes in the image viewer pager by updating the counter text and posting a
 * delayed task on the PhotoView of the page being left. ImageListShowActivity.startPosition is
 * shared static state that holds the last selected position. It must be read before it is
 * overwritten, otherwise the previous page cannot be found.
 */
package app.album;

import android.view.View;

import app.player.codec.DispatchRunnable;
import com.github.chrisbanes.photoview.PhotoView;
import com.garretix.app.R;
import com.garretix.app.ui.album.ui.ImageListShowActivity;

import java.util.ArrayList;

import androidx.viewpager2.widget.ViewPager2;

public final class ImageListPageCallback extends ViewPager2.OnPageChangeCallback {
    public final ImageListShowActivity activity;
    public final ArrayList items;

    public ImageListPageCallback(ImageListShowActivity imageListShowActivity, ArrayList arrayList) {
        this.activity = imageListShowActivity;
        this.items = arrayList;
    }

    @Override // pager.PageChangeCallback
    public final void onPageScrollStateChanged(int state) {
    }

    @Override // pager.PageChangeCallback
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override // pager.PageChangeCallback
    public final void onPageSelected(int position) {
        ImageListShowActivity imageListShowActivity = this.activity;
        // Positions start at zero, so selecting position 0 of 5 images shows 1/5.
        imageListShowActivity.binding.tvCounts.setText((position + 1) + "/" + this.items.size());
        // the page that was shown before this one
        View findViewWithTag = imageListShowActivity.binding.viewPager.findViewWithTag(ImageListShowActivity.startPosition);
        if (findViewWithTag != null) {
            PhotoView photoView = (PhotoView) findViewWithTag.findViewById(R.id.photo);
            // The task runs 250 ms later on the previous page's PhotoView. A page that is no
            // longer laid out is not found, and the step is skipped.
            photoView.postDelayed(new DispatchRunnable(photoView, 1), 250L);
        }
        ImageListShowActivity.startPosition = position;
    }
}
