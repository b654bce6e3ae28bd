/*
 * Animates the height of VideoWorksFragment2's recycler view. On each ValueAnimator frame it reads
 * the animated integer and sets the layout height to a fixed base height minus that value when
 * direction is 0, or plus it for any other direction. It then reapplies the layout params so the
 * view lays out again.
 */
package com.garretix.app.ui.page.works;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.garretix.app.databinding.FragmentVideoWorksBinding;

public final class RecyclerHeightAnimListener implements ValueAnimator.AnimatorUpdateListener {
    public final int baseHeight;
    public final int direction;
    public final VideoWorksFragment2 fragment;

    /**
     * Mind the argument order: i is the base height and i2 is the direction.
     */
    public RecyclerHeightAnimListener(VideoWorksFragment2 fragment2, int i, int i2) {
        this.direction = i2;
        this.fragment = fragment2;
        this.baseHeight = i;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.direction) {
            case 0:
                int height = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                VideoWorksFragment2 fragment2 = this.fragment;
                ViewGroup.LayoutParams lp = ((FragmentVideoWorksBinding) fragment2.binding).recyclerView.getLayoutParams();
                // With baseHeight 1200 and an animated value of 300, the height becomes 900, so
                // the list shrinks as the value grows.
                lp.height = this.baseHeight - height;
                ((FragmentVideoWorksBinding) fragment2.binding).recyclerView.setLayoutParams(lp);
                return;
            default:
                int height2 = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                VideoWorksFragment2 fragment3 = this.fragment;
                ViewGroup.LayoutParams lp2 = ((FragmentVideoWorksBinding) fragment3.binding).recyclerView.getLayoutParams();
                // With the same base and a value of 300, the height becomes 1500. setLayoutParams
                // is what makes the new height take effect.
                lp2.height = this.baseHeight + height2;
                ((FragmentVideoWorksBinding) fragment3.binding).recyclerView.setLayoutParams(lp2);
                return;
        }
    }
}
