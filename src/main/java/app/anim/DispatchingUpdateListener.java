package app.anim;

import android.animation.ValueAnimator;

import app.gallery.SwipeController;

/**
 * Frame updates of an animation, chosen by kind.
 * 1: a dismissed picture slides out of the screen; the offset follows the animated value.
 */
public final class DispatchingUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public DispatchingUpdateListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        if (kind == 1) {
            SwipeController controller = (SwipeController) target;
            controller.dragOffsetY = (Float) animation.getAnimatedValue();
            controller.applyTransform(controller.dragOffsetX, controller.dragOffsetY);
        }
    }
}
