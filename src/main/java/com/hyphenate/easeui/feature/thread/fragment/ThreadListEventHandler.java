/*
 * Adapts two ChatUIKitThreadListFragment event callbacks to a Kotlin Function1. The argument is
 * cast to ChatUIKitEvent and passed on with the fragment, and the callback's return value becomes
 * invoke's result.
 */
package com.hyphenate.easeui.feature.thread.fragment;

import kotlin.jvm.functions.Function1;

import com.hyphenate.easeui.model.ChatUIKitEvent;

public final class ThreadListEventHandler implements Function1 {
    // Selects which fragment callback receives the event.
    public final int kind;
    public final ChatUIKitThreadListFragment fragment;

    public ThreadListEventHandler(ChatUIKitThreadListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        ChatUIKitThreadListFragment fragment = this.fragment;
        // The cast runs before the switch, so any non-event argument throws regardless of kind.
        ChatUIKitEvent event = (ChatUIKitEvent) obj;
        // Kind 0 means a thread update; every other value is treated as a destroy event.
        switch (kind) {
            case 0:
                return ChatUIKitThreadListFragment.onThreadUpdateEvent(fragment, event);
            default:
                return ChatUIKitThreadListFragment.onThreadDestroyEvent(fragment, event);
        }
    }
}
