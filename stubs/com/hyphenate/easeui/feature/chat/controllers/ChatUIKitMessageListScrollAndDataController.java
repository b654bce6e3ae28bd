// Stand-in for the chat UI kit's ChatUIKitMessageListScrollAndDataController (the kit is not served): moves the
// message list, to the newest message or to a given one (which then flashes).
package com.hyphenate.easeui.feature.chat.controllers;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


public class ChatUIKitMessageListScrollAndDataController {
    final RecyclerView list;
    private final LinearLayoutManager manager;

    public ChatUIKitMessageListScrollAndDataController(RecyclerView list, LinearLayoutManager manager) {
        this.list = list;
        this.manager = manager;
    }

    public static void c(ChatUIKitMessageListScrollAndDataController controller, int position, LinearLayoutManager manager, boolean smooth) {
        if (smooth) controller.list.smoothScrollToPosition(position);
        else manager.scrollToPositionWithOffset(position, 0);
    }

    // Brings the message into view and flashes it.
    public static void a(boolean highlight, ChatUIKitMessageListScrollAndDataController controller, int position, LinearLayoutManager manager) {
        manager.scrollToPositionWithOffset(position, 0);
        if (!highlight) return;
        controller.list.post(() -> {
            View item = manager.findViewByPosition(position);
            if (item == null) return;
            item.setPressed(true);
            item.postDelayed(() -> item.setPressed(false), 500);
        });
    }

    public static void scrollToPosition(LinearLayoutManager manager, ChatUIKitMessageListScrollAndDataController controller, int position) {
        manager.scrollToPosition(position);
    }

    int last() {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount() - 1;
    }

    public void scrollToBottom() {
        if (last() >= 0) list.post(new MessageListScrollRunnable(this, last(), manager, false));
    }

    public void smoothScrollToBottom() {
        list.post(new ControllerTargetRunnable(this, 0));
    }
}
