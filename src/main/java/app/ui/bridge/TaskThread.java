package app.ui.bridge;

import android.content.Context;

/**
 * Fetches the HMS push token off the main thread on EMUI phones. The push service of this build
 * is a stand-in (EMPushConfig enables HMS only), so the thread only records that it ran.
 */
public final class TaskThread extends Thread {
    public final Context context;

    public TaskThread(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        com.bumptech.glide.d_2.s(3, "HWHMSPush", "get hms push token: no HMS SDK in this build");
    }
}
