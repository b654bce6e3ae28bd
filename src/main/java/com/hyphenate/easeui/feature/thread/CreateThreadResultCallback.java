/*
 * Receives a permission-request result for ChatUIKitCreateThreadActivity and hands it to one of
 * three activity methods, chosen by kind: camera, storage or recording. The result arrives as an
 * Object and is cast to Map before dispatch.
 */
package com.hyphenate.easeui.feature.thread;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final class CreateThreadResultCallback implements ActivityResultCallback {
    // Selects which activity callback receives the permission result.
    public final int kind;
    public final ChatUIKitCreateThreadActivity activity;

    public CreateThreadResultCallback(ChatUIKitCreateThreadActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int kind = this.kind;
        ChatUIKitCreateThreadActivity activity = this.activity;
        // The cast runs for every kind, so a result that is not a Map throws ClassCastException
        // before any handler is reached.
        Map map = (Map) obj;
        // Kind 0 goes to camera, 1 to storage, and 2 or any other value to recording.
        switch (kind) {
            case 0:
                ChatUIKitCreateThreadActivity.onCameraPermissionsResult(activity, map);
                return;
            case 1:
                ChatUIKitCreateThreadActivity.onStoragePermissionsResult(activity, map);
                return;
            default:
                ChatUIKitCreateThreadActivity.onRecordPermissionsResult(activity, map);
                return;
        }
    }
}
