/*
 * Delayed start for an item's pooled player, posted by VideoListAdapter2 for the first item.
 */
package com.garretix.app.ui.adapter;

import android.graphics.Rect;

import player.PlayerManager;

public final class VideoPlayRunnable implements Runnable {
    public final VideoListAdapter2 adapter;
    public final VideoListAdapter2.ViewHolder holder;
    public final int position;

    public VideoPlayRunnable(VideoListAdapter2 adapter, VideoListAdapter2.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void run() {
        // getGlobalVisibleRect returns false when no part of the item is on screen, so an item
        // scrolled away is not started; the position used is the one captured when the task was
        // posted.
        boolean globalVisibleRect = holder.binding.getRoot().getGlobalVisibleRect(new Rect());
        if (globalVisibleRect) {
            PlayerManager.pool.start(VideoListAdapter2.getPlayerTag(position));
        }
    }
}
