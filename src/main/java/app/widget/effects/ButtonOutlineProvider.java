package app.widget.effects;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.ImageFilterButton;

/**
 * Rounds an ImageFilterButton's outline; mode 0 scales the radius by the short side, and other
 * modes use getRound() as it is.
 */
public final class ButtonOutlineProvider extends ViewOutlineProvider {
    public final int mode;
    public final ImageFilterButton view;

    public ButtonOutlineProvider(ImageFilterButton imageFilterButton, int mode) {
        this.mode = mode;
        this.view = imageFilterButton;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        // Size is read from the stored button, not from the view argument.
        switch (this.mode) {
            case 0:
                // Corner radius as a fraction of the shorter side
                int width = this.view.getWidth();
                int height = this.view.getHeight();
                // Example: 200x100 with f 0.5 gives 100 * 0.5 / 2 = 25; with f 1 the short ends
                // are fully round.
                outline.setRoundRect(0, 0, width, height, (Math.min(width, height) * this.view.getRoundPercent()) / 2.0f);
                return;
            default:
                // Fixed corner radius
                ImageFilterButton imageFilterButton = this.view;
                outline.setRoundRect(0, 0, imageFilterButton.getWidth(), imageFilterButton.getHeight(), imageFilterButton.getRound());
                return;
        }
    }
}
