/*
 * Dispatches an ActivityResult to one of four ChatUIKitCreateThreadFragment handlers, for camera,
 * album, video or file, chosen by kind. A single class thus backs four result launchers, each
 * built with its own kind.
 */
package com.hyphenate.easeui.feature.thread.fragment;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class CreateThreadResultHandler implements ActivityResultCallback {
    // Selects which fragment callback receives the activity result.
    public final int kind;
    public final ChatUIKitCreateThreadFragment fragment;

    public CreateThreadResultHandler(ChatUIKitCreateThreadFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int kind = this.kind;
        ChatUIKitCreateThreadFragment fragment = this.fragment;
        // The cast comes before the switch, so a wrongly typed result fails the same way for every
        // kind.
        ActivityResult result = (ActivityResult) obj;
        // 0 camera, 1 album, 2 video; 3 or any other value goes to onFileResult. The result is
        // passed on without checking its result code, so that check rests with each handler.
        switch (kind) {
            case 0:
                ChatUIKitCreateThreadFragment.onCameraResult(fragment, result);
                return;
            case 1:
                ChatUIKitCreateThreadFragment.onAlbumResult(fragment, result);
                return;
            case 2:
                ChatUIKitCreateThreadFragment.onVideoResult(fragment, result);
                return;
            default:
                ChatUIKitCreateThreadFragment.onFileResult(fragment, result);
                return;
        }
    }
}
