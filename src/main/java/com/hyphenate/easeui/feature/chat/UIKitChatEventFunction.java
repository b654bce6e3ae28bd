/*
 * Kotlin Function1 adapter that lets one class stand in for eleven chat-event handlers on
 * UIKitChatFragment. The index given at construction selects the handler. The handler's return
 * value goes back to the Kotlin caller unchanged.
 */
package com.hyphenate.easeui.feature.chat;

import kotlin.jvm.functions.Function1;

import com.hyphenate.easeui.model.ChatUIKitEvent;

public final class UIKitChatEventFunction implements Function1 {
    public final int index;
    public final UIKitChatFragment fragment;

    public UIKitChatEventFunction(UIKitChatFragment uIKitChatFragment, int i) {
        this.index = i;
        this.fragment = uIKitChatFragment;
    }

    @Override // Q5.l_2
    public final Object invoke(Object obj) {
        // The argument is cast before dispatch, so a non-null object of any other type throws
        // ClassCastException and reaches no handler.
        ChatUIKitEvent chatUIKitEvent = (ChatUIKitEvent) obj;
        switch (this.index) {
            case 0:
                return UIKitChatFragment.onChatEvent0(this.fragment, chatUIKitEvent);
            case 1:
                return UIKitChatFragment.onChatEvent1(this.fragment, chatUIKitEvent);
            case 2:
                return UIKitChatFragment.onChatEvent2(this.fragment, chatUIKitEvent);
            case 3:
                return UIKitChatFragment.onChatEvent3(this.fragment, chatUIKitEvent);
            case 4:
                return UIKitChatFragment.onChatEvent4(this.fragment, chatUIKitEvent);
            case 5:
                return UIKitChatFragment.onChatEvent5(this.fragment, chatUIKitEvent);
            case 6:
                return UIKitChatFragment.onChatEvent6(this.fragment, chatUIKitEvent);
            case 7:
                return UIKitChatFragment.onChatEvent7(this.fragment, chatUIKitEvent);
            case 8:
                return UIKitChatFragment.onChatEvent8(this.fragment, chatUIKitEvent);
            case 9:
                return UIKitChatFragment.onChatEvent9(this.fragment, chatUIKitEvent);
            // Indexes 0 to 9 each map to their own handler. Every other value, negative ones
            // included, goes to onChatEvent10.
            default:
                return UIKitChatFragment.onChatEvent10(this.fragment, chatUIKitEvent);
        }
    }
}
