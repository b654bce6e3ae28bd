package com.hyphenate.easeui.feature.group;

/**
 * Turns a ChatUIKitGroupDetailExtActivity and an id into a no-argument Kotlin function. Each
 * invoke passes the activity to one of seven static methods on that class and returns the method's
 * result.
 */
public final class GroupDetailExtAction implements kotlin.jvm.functions.Function0 {
    /**
     * The id is fixed at construction, so a given instance calls the same method on every invoke.
     */
    public final int id;
    public final ChatUIKitGroupDetailExtActivity activity;

    public GroupDetailExtAction(ChatUIKitGroupDetailExtActivity chatUIKitGroupDetailExtActivity, int id) {
        this.id = id;
        this.activity = chatUIKitGroupDetailExtActivity;
    }

    @Override // Q5.a_2
    public final Object invoke() {
        int id = this.id;
        ChatUIKitGroupDetailExtActivity chatUIKitGroupDetailExtActivity = this.activity;
        // Ids 0 to 5 map in turn to f, q, r, p, g and i. Every other id, including negative ones,
        // falls through to k.
        switch (id) {
            case 0:
                return ChatUIKitGroupDetailExtActivity.f(chatUIKitGroupDetailExtActivity);
            case 1:
                return ChatUIKitGroupDetailExtActivity.q(chatUIKitGroupDetailExtActivity);
            case 2:
                return ChatUIKitGroupDetailExtActivity.r(chatUIKitGroupDetailExtActivity);
            case 3:
                return ChatUIKitGroupDetailExtActivity.p(chatUIKitGroupDetailExtActivity);
            case 4:
                return ChatUIKitGroupDetailExtActivity.g(chatUIKitGroupDetailExtActivity);
            case 5:
                return ChatUIKitGroupDetailExtActivity.i(chatUIKitGroupDetailExtActivity);
            default:
                return ChatUIKitGroupDetailExtActivity.k(chatUIKitGroupDetailExtActivity);
        }
    }
}
