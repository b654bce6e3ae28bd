package app.widget.effects;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.ImageFilterView;

/**
 * Rounds an ImageFilterView's outline; mode 0 scales the radius by the short side, and other modes
 * use getRound() as it is.
 */
public final class ImageFilterViewOutlineProvider extends ViewOutlineProvider {
    public final int mode;
    public final ImageFilterView view;

    public ImageFilterViewOutlineProvider(ImageFilterView imageFilterView, int mode) {
        this.mode = mode;
        this.view = imageFilterView;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        // Size is read from the stored view, not from the view argument.
        switch (this.mode) {
            case 0:
                // Corner radius as a fraction of the shorter side
                ImageFilterView imageFilterView = this.view;
                int width = imageFilterView.getWidth();
                int height = this.view.getHeight();
                // Example: 120x300 with f 1 gives 120 / 2 = 60, a semicircle at each short end; f
                // 0 gives square corners.
                outline.setRoundRect(0, 0, width, height, (Math.min(width, height) * imageFilterView.getRoundPercent()) / 2.0f);
                return;
            default:
                // Fixed corner radius
                ImageFilterView imageFilterView2 = this.view;
                outline.setRoundRect(0, 0, imageFilterView2.getWidth(), imageFilterView2.getHeight(), imageFilterView2.getRound());
                return;
        }
    }
}
