/*
 * Adapts ChatUIKitGroupListFragment callbacks to a Kotlin Function1, so one class serves as four
 * event handlers that differ only in kind. Each call casts its argument to ChatUIKitEvent and
 * passes it, with the fragment, to the chosen static callback.
 */
package com.hyphenate.easeui.feature.group.fragments;

import kotlin.jvm.functions.Function1;

import com.hyphenate.easeui.model.ChatUIKitEvent;

public final class GroupListEventHandler implements Function1 {
    // Selects which fragment callback receives the event.
    public final int kind;
    public final ChatUIKitGroupListFragment fragment;

    public GroupListEventHandler(ChatUIKitGroupListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        ChatUIKitGroupListFragment fragment = this.fragment;
        // The cast runs before the switch, so a non-event argument throws ClassCastException for
        // every kind.
        ChatUIKitEvent event = (ChatUIKitEvent) obj;
        // 0 added, 1 left, 2 removed; 3 or any other value goes to onGroupChangedEvent. Whatever
        // the callback returns becomes invoke's result.
        switch (kind) {
            case 0:
                return ChatUIKitGroupListFragment.onGroupAddedEvent(fragment, event);
            case 1:
                return ChatUIKitGroupListFragment.onGroupLeftEvent(fragment, event);
            case 2:
                return ChatUIKitGroupListFragment.onGroupRemovedEvent(fragment, event);
            default:
                return ChatUIKitGroupListFragment.onGroupChangedEvent(fragment, event);
        }
    }
}
