package app.widget.effects;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.MotionLabel;

/**
 * Rounds a MotionLabel's outline; mode 0 scales the radius by the short side, and other modes use
 * getRound() as it is.
 */
public final class MotionLabelOutlineProvider extends ViewOutlineProvider {
    public final int mode;
    public final MotionLabel view;

    public MotionLabelOutlineProvider(MotionLabel motionLabel, int mode) {
        this.mode = mode;
        this.view = motionLabel;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        // Size is read from the stored label, not from the view argument.
        switch (this.mode) {
            case 0:
                // Corner radius as a fraction of the shorter side
                int width = this.view.getWidth();
                int height = this.view.getHeight();
                // Example: 80x80 with f 1 gives 80 / 2 = 40, a circle; f 0 gives square corners.
                outline.setRoundRect(0, 0, width, height, (Math.min(width, height) * this.view.getRoundPercent()) / 2.0f);
                return;
            default:
                // Fixed corner radius
                MotionLabel motionLabel = this.view;
                outline.setRoundRect(0, 0, motionLabel.getWidth(), motionLabel.getHeight(), motionLabel.getRound());
                return;
        }
    }
}
