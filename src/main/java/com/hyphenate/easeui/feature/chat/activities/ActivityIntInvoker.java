/*
 * A Kotlin one-argument function that forwards an Integer to one of three activity helpers, picked
 * by the kind fixed at construction. The activity is stored under the base type and cast back in
 * the chosen branch, so kind and activity class must match.
 */
package com.hyphenate.easeui.feature.chat.activities;

import kotlin.jvm.functions.Function1;

import com.hyphenate.easeui.base.ChatUIKitBaseActivity;

public final class ActivityIntInvoker implements Function1 {
    /**
     * Kind 0 expects a ChatUIKitShowBigImageActivity, kind 1 a ChatUIKitShowNormalFileActivity,
     * and any other value a ChatUIKitShowVideoActivity.
     */
    public final int kind;
    public final ChatUIKitBaseActivity activity;

    public ActivityIntInvoker(ChatUIKitBaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // Q5.l_2
    public final Object invoke(Object value) {
        int i = this.kind;
        // Unboxing throws NullPointerException on a null argument and ClassCastException on a
        // non-Integer one.
        int intValue = ((Integer) value).intValue();
        switch (i) {
            case 0:
                return ChatUIKitShowBigImageActivity.h((ChatUIKitShowBigImageActivity) this.activity, intValue);
            case 1:
                return ChatUIKitShowNormalFileActivity.f((ChatUIKitShowNormalFileActivity) this.activity, intValue);
            default:
                return ChatUIKitShowVideoActivity.g((ChatUIKitShowVideoActivity) this.activity, intValue);
        }
    }
}
