/*
 * Player listener that clears the row's overlay once playback starts, hiding the play button and
 * the thumbnail so the video shows through.
 */
package com.garretix.app.ui.adapter;

import android.view.View;

import com.google.android.exoplayer2.Player;

public final class PlayerFirstFrameListener implements Player.Listener {
    public final VideoListAdapter2.ViewHolder holder;

    public PlayerFirstFrameListener(VideoListAdapter2.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onIsPlayingChanged(boolean firstFrame) {
        // Only a true flag acts; when playing stops, neither view is made visible again here.
        if (firstFrame) {
            holder.binding.playButton.setVisibility(View.INVISIBLE);
            holder.binding.ivThumbnail.setVisibility(View.INVISIBLE);
        }
    }
}
