/*
 * Turns a ChatUIKitGroupDetailActivity and an id into a no-argument Kotlin function. Invoking it
 * calls one of four static methods with the activity and returns that method's result.
 */
package com.hyphenate.easeui.feature.group;

public final class GroupDetailAction implements kotlin.jvm.functions.Function0 {
    public final int id;
    public final ChatUIKitGroupDetailActivity activity;

    public GroupDetailAction(ChatUIKitGroupDetailActivity chatUIKitGroupDetailActivity, int id) {
        this.id = id;
        this.activity = chatUIKitGroupDetailActivity;
    }

    @Override // Q5.a_2
    public final Object invoke() {
        int id = this.id;
        ChatUIKitGroupDetailActivity chatUIKitGroupDetailActivity = this.activity;
        // Ids 0, 1 and 2 map to k, m and g, and every other id falls to f. An unrecognised id
        // therefore runs f rather than failing.
        switch (id) {
            case 0:
                return ChatUIKitGroupDetailActivity.k(chatUIKitGroupDetailActivity);
            case 1:
                return ChatUIKitGroupDetailActivity.m(chatUIKitGroupDetailActivity);
            case 2:
                return ChatUIKitGroupDetailActivity.g(chatUIKitGroupDetailActivity);
            default:
                return ChatUIKitGroupDetailActivity.f(chatUIKitGroupDetailActivity);
        }
    }
}
