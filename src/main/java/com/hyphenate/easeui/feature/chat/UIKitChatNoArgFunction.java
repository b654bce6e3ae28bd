/*
 * Kotlin Function0 adapter for six value suppliers on UIKitChatFragment. Indexes 0 to 4 each reach
 * their own provideValue method, and any other index reaches provideValue5. Nothing is cached, so
 * the supplier runs again on every invoke.
 */
package com.hyphenate.easeui.feature.chat;

public final class UIKitChatNoArgFunction implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final UIKitChatFragment fragment;

    public UIKitChatNoArgFunction(UIKitChatFragment uIKitChatFragment, int i) {
        this.index = i;
        this.fragment = uIKitChatFragment;
    }

    @Override // Q5.a_2
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return UIKitChatFragment.provideValue0(this.fragment);
            case 1:
                return UIKitChatFragment.provideValue1(this.fragment);
            case 2:
                return UIKitChatFragment.provideValue2(this.fragment);
            case 3:
                return UIKitChatFragment.provideValue3(this.fragment);
            case 4:
                return UIKitChatFragment.provideValue4(this.fragment);
            default:
                return UIKitChatFragment.provideValue5(this.fragment);
        }
    }
}
