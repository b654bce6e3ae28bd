/*
 * Runs after a category tap: posts a CommentEvent carrying the tapped category and game on the
 * shared event bus, then dismisses the selection fragment.
 */
package com.garretix.app.ui.page.works;

import bus.RxEventBus;
import event.CommentEvent;

/**
 * 分类点击延迟任务
 */
public final class GameCategoryDismissRunnable implements Runnable {

    public final GameCategoryClickListener holder;

    public GameCategoryDismissRunnable(GameCategoryClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        CommentEvent event = new CommentEvent();
        event.category = holder.category;
        event.game = holder.game;
        RxEventBus.getInstance().post(event);
        holder.fragment.dismiss();
    }
}
