/*
 * Handles the start and end of both animations SwipeController creates. Mode 0 is attached to the
 * slide-out animation and finishes the activity when it ends. Any other mode belongs to the
 * spring-back animation: it sets controller.animating at the start and clears the drag state at
 * the end. SwipeAnimatorUpdate and animateBack both read that flag.
 */
package app.gallery;

import android.animation.Animator;
import android.graphics.drawable.Drawable;

import app.camera.CameraSettings;

/**
 * SwipeController 滑动动画监听器。
 * <p>
 * 支持两种模式：
 * - 模式 0（关闭模式）：滑出动画结束后关闭 Activity
 * - 模式 1（回弹模式）：滑回原始位置动画结束后恢复状态
 */
public final class SwipeAnimatorListener implements Animator.AnimatorListener {

    public final int mode;
    public final SwipeController controller;

    public SwipeAnimatorListener(SwipeController controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        // Only spring-back raises the flag, so animateBack stays available while a slide-out runs.
        if (mode != 0) {
            // 回弹模式：标记动画开始
            controller.animating = true;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 0 -> {
                // 关闭模式：通知回调，播放退场动画，关闭 Activity
                CameraSettings cb = controller.callback;
                if (cb != null) {
                    // Passes false, while SwipeController passes true on the release path that
                    // skips this animation because closeOnRelease is set.
                    cb.onSwipeDismiss(false);
                }
                controller.activity.finish();
                // The transition override comes right after finish so it replaces the default exit
                // animation.
                controller.activity.overridePendingTransition(2130968608, 2130968607);
            }
            default -> {
                // 回弹模式：重置所有拖拽/动画状态
                if (controller.animating) {
                    Drawable d = controller.contentView.getBackground().mutate();
                    // 255 restores a fully opaque background after the drag faded it.
                    d.setAlpha(255);
                    controller.dragOffsetY = 0.0f;
                    controller.dragOffsetX = 0.0f;
                    controller.animating = false;
                }
            }
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        // 空实现：动画取消时无需处理
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        // 空实现：动画重复时无需处理
    }
}
