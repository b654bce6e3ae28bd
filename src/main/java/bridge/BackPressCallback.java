package bridge;

import androidx.activity.OnBackPressedCallback;

import app.memory.AppActivityTracker;
import app.util.ToastHelper;

import com.garretix.app.R;
import com.garretix.app.ui.page.main.MainActivity;

/**
 * Back on the main screen: the first press asks for a second one, a second press within two
 * seconds closes the app.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final MainActivity activity;

    public BackPressCallback(MainActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        long now = System.currentTimeMillis();
        if (now - activity.lastExitTime > 2000) {
            activity.lastExitTime = now;
            ToastHelper.show(activity.getString(R.string.app_exit_warn));
        } else {
            AppActivityTracker.getInstance().finishAll();
        }
    }
}
