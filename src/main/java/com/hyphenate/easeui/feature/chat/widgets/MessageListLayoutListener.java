/*
 * Connects a message list layout to the pull-to-refresh library. Refresh events go to the layout's
 * static h and load-more events to c, each with the RefreshLayout that fired.
 */
package com.hyphenate.easeui.feature.chat.widgets;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class MessageListLayoutListener
implements OnRefreshListener, OnLoadMoreListener {
    public final ChatUIKitMessageListLayout layout;

    public MessageListLayoutListener(ChatUIKitMessageListLayout chatUIKitMessageListLayout) {
        this.layout = chatUIKitMessageListLayout;
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        // The parameter named layout shadows the field, so this.layout is the message list and the
        // bare layout is the RefreshLayout passed in.
        ChatUIKitMessageListLayout.h((ChatUIKitMessageListLayout)this.layout, layout);
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        ChatUIKitMessageListLayout.c((ChatUIKitMessageListLayout)this.layout, layout);
    }
}
