/*
 * One update listener serves three animations, chosen by mode. Modes 0 and 1 resize the detail
 * fragment's video container from an integer animated value. Any other mode writes a float
 * animated value into one slot of a rounded drawable's radius array. The target's type must match
 * the mode or the cast fails.
 */
package com.garretix.app.ui.page.works;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.garretix.app.databinding.FragmentVideoWorksDetailBinding;

import drawable.RoundRectDrawable;

/**
 * 监听视频详情布局高度及圆角动画变化
 */
public final class VideoLayoutAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final int mode;
    public final Object target;
    public final int offset;

    public VideoLayoutAnimatorListener(int offset, int mode, Object target) {
        this.mode = mode;
        this.target = target;
        this.offset = offset;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (mode){
            case 0:
                int topValue = (Integer) valueAnimator.getAnimatedValue();
                VideoWorksDetailFragment fragment = (VideoWorksDetailFragment) target;
                ViewGroup.LayoutParams params = ((FragmentVideoWorksDetailBinding) fragment.binding).flVideo.getLayoutParams();
                // In mode 0 the height shrinks as the value grows: with offset 800 and value 200
                // it becomes 600.
                params.height = (offset - topValue);
                ((FragmentVideoWorksDetailBinding) fragment.binding).flVideo.setLayoutParams(params);
                break;
            case 1:
                int bottomValue = (Integer) valueAnimator.getAnimatedValue();
                VideoWorksDetailFragment fragment1 = (VideoWorksDetailFragment) target;
                ViewGroup.LayoutParams params1 = ((FragmentVideoWorksDetailBinding) fragment1.binding).flVideo.getLayoutParams();
                // In mode 1 the value is added instead, so offset 800 and value 200 give a height
                // of 1000.
                params1.height = (offset + bottomValue);
                ((FragmentVideoWorksDetailBinding) fragment1.binding).flVideo.setLayoutParams(params1);
                break;
            default:
                RoundRectDrawable drawable = (RoundRectDrawable) target;
                float[] radii = drawable.radii;
                float radius = (Float) valueAnimator.getAnimatedValue();
                // Here offset is an index into radii, so it must lie within the array.
                // invalidateSelf then redraws the drawable with the new radius.
                radii[offset] = radius;
                drawable.invalidateSelf();
                break;
        }
    }

}
