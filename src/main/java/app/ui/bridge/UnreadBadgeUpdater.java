package app.ui.bridge;

import android.view.View;

import com.hyphenate.chat.EMClient;
import com.garretix.app.ui.page.main.MainActivity;

/**
 * Shows the unread message count on the Messages tab (0 hides the badge, more than 99 shows
 * "99+"). Kind 0 runs when the screen starts, kind 1 when a message arrives.
 */
public final class UnreadBadgeUpdater implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public UnreadBadgeUpdater(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (activity.binding == null) {
            return;
        }
        int count = EMClient.getInstance().chatManager().getUnreadMessageCount();
        if (count <= 0) {
            activity.binding.tvUnread.setVisibility(View.GONE);
        } else {
            activity.binding.tvUnread.setText(count > 99 ? "99+" : String.valueOf(count));
            activity.binding.tvUnread.setVisibility(View.VISIBLE);
        }
    }
}
