package app.chat;

import app.delegate.MultiModeDelegate;
import handler.UiHandler;

/**
 * Reruns GroupJoinChecker.checkNewJoin for the same group, handler and callback with count raised
 * by one, so posting this later advances the attempt counter. checkNewJoin stops once the count
 * reaches 3.
 */
public final class CheckNewJoinRunnable implements Runnable {
    public final int mode;
    public final int count;
    public final UiHandler groupHelper;
    public final String groupId;
    public final MultiModeDelegate callback;

    public CheckNewJoinRunnable(int count, UiHandler groupHelper, String groupId, MultiModeDelegate callback, int mode) {
        this.mode = mode;
        // count is the attempt that just ran; for example, count 1 schedules attempt 2, and count
        // 2 yields 3, which ends the checks.
        this.count = count;
        this.groupHelper = groupHelper;
        this.groupId = groupId;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Both modes retry the join check with the next attempt number
        switch (this.mode) {
            case 0:
                GroupJoinChecker.checkNewJoin(this.groupHelper, this.groupId, this.count + 1, this.callback);
                return;
            default:
                GroupJoinChecker.checkNewJoin(this.groupHelper, this.groupId, this.count + 1, this.callback);
                return;
        }
    }
}
