package app.ui.bridge;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMMessage;
import com.garretix.app.ui.page.main.MainActivity;

import java.util.List;

/**
 * Refreshes MainActivity's unread badge whenever messages arrive or are read.
 */
public final class UnreadMessageListener implements EMMessageListener {
    public final MainActivity activity;

    public UnreadMessageListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onMessageReceived(List<EMMessage> messages) {
        activity.runOnUiThread(activity.tabRunnable);
    }

    @Override
    public final void onMessageRead(List<EMMessage> messages) {
        activity.runOnUiThread(activity.tabRunnable);
    }
}
