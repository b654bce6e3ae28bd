/*
 * Delivers a permission-request result to ChatUIKitThreadActivity, choosing among three static
 * handlers by kind. The raw result is cast to Map first, and the activity passed in at
 * construction goes along with it.
 */
package com.hyphenate.easeui.feature.thread;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final class ThreadResultCallback implements ActivityResultCallback {
    // Selects which activity callback receives the permission result.
    public final int kind;
    public final ChatUIKitThreadActivity activity;

    public ThreadResultCallback(ChatUIKitThreadActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int kind = this.kind;
        ChatUIKitThreadActivity activity = this.activity;
        // A non-Map result fails here, whatever the kind.
        Map map = (Map) obj;
        // Kinds 0 and 1 pick the camera and storage handlers; every remaining value, not only 2,
        // lands on onRecordPermissionsResult.
        switch (kind) {
            case 0:
                ChatUIKitThreadActivity.onCameraPermissionsResult(activity, map);
                return;
            case 1:
                ChatUIKitThreadActivity.onStoragePermissionsResult(activity, map);
                return;
            default:
                ChatUIKitThreadActivity.onRecordPermissionsResult(activity, map);
                return;
        }
    }
}
