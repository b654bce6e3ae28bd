/*
 * An androidx activity-result callback for UIKitChatActivity. It casts each delivered result to a
 * Map and passes it, with the activity, to one of four static handlers selected by the kind given
 * at construction.
 */
package com.hyphenate.easeui.feature.chat.activities;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final class UIKitChatResultCallback implements ActivityResultCallback {
    public final int kind;
    public final UIKitChatActivity activity;

    public UIKitChatResultCallback(UIKitChatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        // Kinds 0, 1 and 2 each have their own handler; any other value, such as 3, reaches the
        // fallback handler.
        switch (this.kind) {
            case 0:
                UIKitChatActivity.g(this.activity, (Map) result);
                return;
            case 1:
                UIKitChatActivity.h(this.activity, (Map) result);
                return;
            case 2:
                UIKitChatActivity.i(this.activity, (Map) result);
                return;
            default:
                UIKitChatActivity.f(this.activity, (Map) result);
                return;
        }
    }
}
