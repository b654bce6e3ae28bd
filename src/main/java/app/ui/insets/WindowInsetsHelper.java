/*
 * Static wrappers around Android WindowInsets APIs. They build WindowInsetsAnimation bounds and
 * animations from their arguments, and set insets for a type mask on a WindowInsets.Builder,
 * adding no logic of their own.
 */
package app.ui.insets;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class WindowInsetsHelper {

    /**
     * WindowInsetsAnimation and its Bounds exist only from API level 30, so callers must check the
     * SDK level first.
     */
    public static WindowInsetsAnimation.Bounds createBounds(Insets lower, Insets upper) {
        return new WindowInsetsAnimation.Bounds(lower, upper);
    }

    public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void doNothing() {
    }

    public static void setInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsets(typeMask, insets);
    }
}
