/*
 * Binds a ChatUIKitGroupDetailActivity and an id into a one-argument Kotlin function. The function
 * casts its argument to ChatUIKitEvent and hands it, with the activity, to one of four static
 * methods. It returns whatever that method returns.
 */
package com.hyphenate.easeui.feature.group;

import com.hyphenate.easeui.model.ChatUIKitEvent;

public final class GroupDetailEventListener implements kotlin.jvm.functions.Function1 {
    public final int id;
    public final ChatUIKitGroupDetailActivity activity;

    public GroupDetailEventListener(ChatUIKitGroupDetailActivity chatUIKitGroupDetailActivity, int id) {
        this.id = id;
        this.activity = chatUIKitGroupDetailActivity;
    }

    @Override // Q5.l_2
    public final Object invoke(Object obj) {
        int id = this.id;
        ChatUIKitEvent chatUIKitEvent = (ChatUIKitEvent) obj;
        // id 0 goes to p, 1 to l and 2 to j, and any other value goes to i. The event cast happens
        // before this switch, so a wrong argument type fails for every id.
        switch (id) {
            case 0:
                return ChatUIKitGroupDetailActivity.p(this.activity, chatUIKitEvent);
            case 1:
                return ChatUIKitGroupDetailActivity.l(this.activity, chatUIKitEvent);
            case 2:
                return ChatUIKitGroupDetailActivity.j(this.activity, chatUIKitEvent);
            default:
                return ChatUIKitGroupDetailActivity.i(this.activity, chatUIKitEvent);
        }
    }
}
