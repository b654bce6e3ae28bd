/*
 * Applies each frame of the spring-back animation. The animated value becomes the vertical offset,
 * and the horizontal offset is that value times the fixed ratio. Both are written as the drag and
 * start offsets, and applyTransform then redraws the view.
 */
package app.gallery;

import android.animation.ValueAnimator;

/// 滑动返回时，回弹动画
public final class SwipeAnimatorUpdate implements ValueAnimator.AnimatorUpdateListener {
    public final SwipeController controller;
    public final float ratio;

    public SwipeAnimatorUpdate(SwipeController controller, float ratio) {
        this.controller = controller;
        this.ratio = ratio;
    }

    // 动画期间逐帧更新 dragOffsetY/dragOffsetX 和视图变换
    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Frames arriving after the end listener has cleared animating change nothing.
        if (this.controller.animating) {
            this.controller.dragOffsetY = ((Float) animation.getAnimatedValue()).floatValue();
            // Keeping X at a fixed multiple of Y makes the view return along a straight line to
            // the origin.
            this.controller.dragOffsetX = this.controller.dragOffsetY * this.ratio;
            this.controller.startOffsetY = this.controller.dragOffsetY;
            this.controller.startOffsetX = this.controller.dragOffsetX;
            this.controller.applyTransform(this.controller.dragOffsetX, this.controller.dragOffsetY);
        }
    }
}
