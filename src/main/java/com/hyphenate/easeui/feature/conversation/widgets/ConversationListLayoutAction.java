/*
 * Adapts a two-argument Kotlin function into a call on ChatUIKitConversationListLayout. The first
 * argument is cast to a View and the second is unboxed from an Integer. Both are then passed,
 * together with the stored layout, to a static method chosen by id.
 */
package com.hyphenate.easeui.feature.conversation.widgets;

import kotlin.jvm.functions.Function2;

import android.view.View;

public final class ConversationListLayoutAction implements Function2 {
    public final int id;
    public final ChatUIKitConversationListLayout layout;

    public ConversationListLayoutAction(ChatUIKitConversationListLayout chatUIKitConversationListLayout, int id) {
        this.id = id;
        this.layout = chatUIKitConversationListLayout;
    }

    @Override // Q5.p_2
    public final Object invoke(Object obj, Object obj2) {
        int id = this.id;
        View view = (View) obj;
        // A null second argument throws NullPointerException when it is unboxed, and an argument
        // of the wrong type throws ClassCastException, in both cases before any dispatch happens.
        int intValue = ((Integer) obj2).intValue();
        // id 0 routes to a, and every other id, including negative ones, falls to d. A new target
        // therefore needs its own case placed before default.
        switch (id) {
            case 0:
                return ChatUIKitConversationListLayout.a(this.layout, view, intValue);
            default:
                return ChatUIKitConversationListLayout.d(this.layout, view, intValue);
        }
    }
}
