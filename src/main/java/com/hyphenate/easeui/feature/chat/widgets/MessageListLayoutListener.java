package com.hyphenate.easeui.feature.chat.widgets;

/**
 * A single instance serves both callback interfaces; a goes to h and b goes to c on the layout.
 */
public final class MessageListLayoutListener
implements t4.f_2, t4.d_2 {
    public final ChatUIKitMessageListLayout layout;

    public MessageListLayoutListener(ChatUIKitMessageListLayout chatUIKitMessageListLayout) {
        this.layout = chatUIKitMessageListLayout;
    }

    @Override
    public void a(q4.f_2 layout) {
        ChatUIKitMessageListLayout.h((ChatUIKitMessageListLayout)this.layout, layout);
    }

    @Override
    public void b(q4.f_2 layout) {
        ChatUIKitMessageListLayout.c((ChatUIKitMessageListLayout)this.layout, layout);
    }
}
