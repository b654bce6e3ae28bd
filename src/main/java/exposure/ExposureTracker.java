package exposure;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.View;

/**
 * Watches one view: once it is attached, visible, in a focused window and shown at showRatio or more
 * of its area for timeLimit milliseconds, the callback is told, once per attach.
 */
public final class ExposureTracker {
    public static final ExposureStore store = new ExposureStore();

    private final View view;
    private final Rect visibleRect = new Rect();
    private final Runnable check = this::check;
    public ExposureCallback callback;
    public int timeLimit = 1000;
    public float showRatio = 0.5f;
    private boolean attached;
    private boolean visible;
    private boolean focused;
    private boolean exposed;
    private long shownSince = -1;

    public ExposureTracker(View view) {
        this.view = view;
    }

    public void attach() {
        attached = true;
        exposed = false;
        focused = view.hasWindowFocus();
        update();
    }

    public void detach() {
        attached = false;
        update();
    }

    public void onVisibilityChanged(boolean isVisible) {
        visible = isVisible;
        update();
    }

    public void onWindowFocusChanged(boolean hasWindowFocus) {
        focused = hasWindowFocus;
        update();
    }

    private void update() {
        view.removeCallbacks(check);
        if (exposed || !attached || !visible || !focused) {
            shownSince = -1;
            return;
        }
        if (shownSince < 0) {
            shownSince = SystemClock.uptimeMillis();
        }
        view.postDelayed(check, Math.max(0, shownSince + timeLimit - SystemClock.uptimeMillis()));
    }

    private void check() {
        long area = (long) view.getWidth() * view.getHeight();
        boolean shown = area > 0 && view.getGlobalVisibleRect(visibleRect)
                && (long) visibleRect.width() * visibleRect.height() >= area * showRatio;
        if (!shown) {
            shownSince = -1;
            view.postDelayed(check, timeLimit);
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (shownSince < 0) {
            shownSince = now;
        }
        if (now - shownSince >= timeLimit) {
            exposed = true;
            if (callback != null) {
                callback.onExposed();
            }
        } else {
            view.postDelayed(check, shownSince + timeLimit - now);
        }
    }
}
