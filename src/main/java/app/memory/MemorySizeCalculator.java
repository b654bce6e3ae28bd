/*
 * Gathers the activity manager and display metrics used for memory sizing. memoryMultiplier is set
 * to 1, or to 0 on low-RAM devices.
 */
package app.memory;

import app.delegate.MultiModeDelegate;

import android.app.ActivityManager;
import android.content.Context;

public final class MemorySizeCalculator {
    public final ActivityManager activityManager;
    public final Context context;
    public final MultiModeDelegate displayMetrics;
    public float memoryMultiplier = 1.0f;

    public MemorySizeCalculator(Context context) {
        this.context = context;
        this.activityManager = (ActivityManager) context.getSystemService("activity");
        this.displayMetrics = new MultiModeDelegate(context.getResources().getDisplayMetrics(), 9);
        // On low-RAM devices the multiplier becomes 0, which zeroes anything scaled by it.
        if (this.activityManager.isLowRamDevice()) {
            this.memoryMultiplier = 0.0f;
        }
    }
}
