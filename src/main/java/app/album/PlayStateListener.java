/*
 * Reacts to ExoPlayer play-state changes for one of two fragments, chosen by kind: 0 means a
 * VideoPreviewFragment and any other value a VideoWorksDetailFragment, and the owner is cast to
 * match. When playback starts it hides the overlays that cover the video. When playback stops,
 * this listener makes nothing visible again.
 */
package app.album;

import com.google.android.exoplayer2.Player;
import com.garretix.app.databinding.FragmentVideoPreviewBinding;
import com.garretix.app.databinding.FragmentVideoWorksDetailBinding;
import com.garretix.app.ui.album.ui.VideoPreviewFragment;
import com.garretix.app.ui.page.works.VideoWorksDetailFragment;
import com.garretix.lib_common.base.BaseFragment;

public final class PlayStateListener implements Player.Listener {
    public final int kind;
    public final BaseFragment fragment;

    /**
     * The fragment passed in must match kind, or the cast in onIsPlayingChanged throws
     * ClassCastException.
     */
    public PlayStateListener(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.fragment = baseFragment;
    }

    @Override
    public final void onIsPlayingChanged(boolean playing) {
        switch (this.kind) {
            case 0:
                com.bumptech.glide.d_2.s(5, "VideoPreviewFragment", "onPlayStateChanged: " + playing);
                // Visibility 4 is View.INVISIBLE, which hides the view but keeps its layout space.
                if (playing) {
                    ((FragmentVideoPreviewBinding) VideoPreviewFragment.getViewBinding((VideoPreviewFragment) this.fragment)).playButton.setVisibility(4);
                    return;
                }
                return;
            default:
                com.bumptech.glide.d_2.s(5, "VideoDetailFragment", "onPlayStateChanged: " + playing);
                if (playing) {
                    VideoWorksDetailFragment videoWorksDetailFragment = (VideoWorksDetailFragment) this.fragment;
                    ((FragmentVideoWorksDetailBinding) videoWorksDetailFragment.binding).playButton.setVisibility(4);
                    ((FragmentVideoWorksDetailBinding) videoWorksDetailFragment.binding).ivThumbnail.setVisibility(4);
                    return;
                }
                return;
        }
    }
}
