package com.hyphenate.easeui.feature.thread.fragment;

/**
 * A Kotlin Function0 that supplies one of two view models for ChatUIKitCreateThreadFragment: the
 * thread one when kind is 0, the chat one otherwise. Each invoke calls the fragment's init method
 * again, since nothing is cached here.
 */
public final class CreateThreadSupplier implements kotlin.jvm.functions.Function0 {
    // Selects which fragment factory supplies the value.
    public final int kind;
    public final ChatUIKitCreateThreadFragment fragment;

    public CreateThreadSupplier(ChatUIKitCreateThreadFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ChatUIKitCreateThreadFragment.initThreadViewModel(this.fragment);
            default:
                return ChatUIKitCreateThreadFragment.initChatViewModel(this.fragment);
        }
    }
}
