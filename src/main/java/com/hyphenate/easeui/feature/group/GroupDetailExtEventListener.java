/*
 * Binds a ChatUIKitGroupDetailExtActivity and an id into a one-argument Kotlin function. The
 * function casts its argument to ChatUIKitEvent and forwards it, with the activity, to one of four
 * static methods, returning their result.
 */
package com.hyphenate.easeui.feature.group;

import com.hyphenate.easeui.model.ChatUIKitEvent;

public final class GroupDetailExtEventListener implements kotlin.jvm.functions.Function1 {
    public final int id;
    public final ChatUIKitGroupDetailExtActivity activity;

    public GroupDetailExtEventListener(ChatUIKitGroupDetailExtActivity chatUIKitGroupDetailExtActivity, int id) {
        this.id = id;
        this.activity = chatUIKitGroupDetailExtActivity;
    }

    @Override // Q5.l_2
    public final Object invoke(Object obj) {
        int id = this.id;
        ChatUIKitEvent chatUIKitEvent = (ChatUIKitEvent) obj;
        // id 0 goes to l, 1 to h and 2 to s, and any other value goes to o. A non-event argument
        // throws ClassCastException before this point.
        switch (id) {
            case 0:
                return ChatUIKitGroupDetailExtActivity.l(this.activity, chatUIKitEvent);
            case 1:
                return ChatUIKitGroupDetailExtActivity.h(this.activity, chatUIKitEvent);
            case 2:
                return ChatUIKitGroupDetailExtActivity.s(this.activity, chatUIKitEvent);
            default:
                return ChatUIKitGroupDetailExtActivity.o(this.activity, chatUIKitEvent);
        }
    }
}
