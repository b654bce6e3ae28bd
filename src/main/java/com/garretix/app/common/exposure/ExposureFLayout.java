package com.garretix.app.common.exposure;

import exposure.ExposureCallback;
import exposure.ExposureTracker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Forwards attach, detach, aggregated visibility and window focus changes to exposureTracker. The
 * hooks are final, so a subclass cannot skip the forwarding.
 */
public class ExposureFLayout extends FrameLayout {
    public final ExposureTracker exposureTracker = new ExposureTracker(this);

    public ExposureFLayout(Context context) {
        super(context);
    }

    public ExposureFLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExposureFLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onAttachedToWindow() {
        // Each hook runs the superclass first and then informs the tracker.
        super.onAttachedToWindow();
        exposureTracker.attach();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        exposureTracker.detach();
    }

    @Override
    public final void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        exposureTracker.onVisibilityChanged(isVisible);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        exposureTracker.onWindowFocusChanged(hasWindowFocus);
    }

    /**
     * These setters only write tracker fields; nothing is recomputed here.
     */
    public void setExposureCallback(ExposureCallback callback) {
        exposureTracker.callback = callback;
    }

    public void setTimeLimit(int timeLimit) {
        exposureTracker.timeLimit = timeLimit;
    }

    public void setShowRatio(float showRatio) {
        exposureTracker.showRatio = showRatio;
    }
}
