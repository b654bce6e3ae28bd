// Stand-in for the chat UI kit's ChatUIKitNotificationController (the kit is not served): shows a notice view for a
// few seconds.
package com.hyphenate.easeui.feature.chat.controllers;

import android.view.View;

public class ChatUIKitNotificationController {
    private static final long SHOWN_MS = 3000;

    public static void a(View notice) {
        notice.setVisibility(View.GONE);
    }

    public void show(View notice) {
        notice.setVisibility(View.VISIBLE);
        notice.postDelayed(new ControllerTargetRunnable(notice, 2), SHOWN_MS);
    }
}
