// Stand-in for the chat UI kit's ChatUIKitMessageListLayout (the kit is not served): the message list inside a pull
// layout; pulling down asks the owner to load again, and there is never an older page to load.
package com.hyphenate.easeui.feature.chat.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.widget.RefreshLayout;

import kotlin.Lazy;
import kotlin.LazyKt;

public class ChatUIKitMessageListLayout extends FrameLayout {
    private final Lazy<LinearLayoutManager> manager = LazyKt.lazy(new MessageListLayoutSupplier(this, 0));
    private final Lazy<RecyclerView> list = LazyKt.lazy(new MessageListLayoutSupplier(this, 1));
    private Runnable onReload;

    public ChatUIKitMessageListLayout(Context context) {
        this(context, null);
    }

    public ChatUIKitMessageListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        RefreshLayout refresh = new RefreshLayout(context);
        refresh.setEnableLoadMore(true);
        MessageListLayoutListener listener = new MessageListLayoutListener(this);
        refresh.setOnRefreshListener(listener);
        refresh.setOnLoadMoreListener(listener);
        refresh.addView(list.getValue(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(refresh, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    // The newest messages are at the bottom.
    public static Object e(ChatUIKitMessageListLayout layout) {
        LinearLayoutManager manager = new LinearLayoutManager(layout.getContext());
        manager.setStackFromEnd(true);
        return manager;
    }

    public static Object b(ChatUIKitMessageListLayout layout) {
        RecyclerView list = new RecyclerView(layout.getContext());
        list.setLayoutManager(layout.manager.getValue());
        return list;
    }

    // The messages loaded at once.
    public static Object i() {
        return 20;
    }

    public static void h(ChatUIKitMessageListLayout layout, com.scwang.smart.refresh.layout.api.RefreshLayout refresh) {
        if (layout.onReload != null) layout.onReload.run();
        refresh.finishRefresh();
    }

    public static void c(ChatUIKitMessageListLayout layout, com.scwang.smart.refresh.layout.api.RefreshLayout refresh) {
        refresh.finishLoadMoreWithNoMoreData();
    }

    public RecyclerView getRecyclerView() {
        return list.getValue();
    }

    public LinearLayoutManager getLayoutManager() {
        return manager.getValue();
    }

    public void setOnReload(Runnable onReload) {
        this.onReload = onReload;
    }
}
