package snap;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One full-screen video per fling. The settle animation is built from context, which the caller
 * sets before attachToRecyclerView; without it the PagerSnapHelper default applies.
 */
public final class VideoPagerSnapHelper extends PagerSnapHelper {
    private static final float MILLISECONDS_PER_INCH = 80f;
    private static final int MAX_SETTLE_MS = 250;

    public Context context;

    @Override
    protected RecyclerView.SmoothScroller createScroller(RecyclerView.LayoutManager layoutManager) {
        if (context == null || !(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return super.createScroller(layoutManager);
        }
        return new LinearSmoothScroller(context) {
            @Override
            protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {
                int[] distances = calculateDistanceToFinalSnap(layoutManager, targetView);
                int dx = distances[0];
                int dy = distances[1];
                int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
                if (time > 0) action.update(dx, dy, time, new DecelerateInterpolator());
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }

            @Override
            protected int calculateTimeForScrolling(int dx) {
                return Math.min(MAX_SETTLE_MS, super.calculateTimeForScrolling(dx));
            }
        };
    }
}
