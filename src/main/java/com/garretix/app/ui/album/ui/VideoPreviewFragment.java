/*
 * Shows a full-screen video preview. initViews colours the status and navigation bars, sets up the
 * PlayerView, wires tap and back listeners, and asks PlayerManager.pool to load the Uri from the
 * activity intent's "data" extra under the key "VideoPreviewFragment". That same key links the
 * lifecycle hooks: onResume starts the session, onPause pauses it, and onDestroyView releases its
 * holder and drops it from the pool. togglePlayback switches between playing and paused, and shows
 * the play button only after a pause.
 */
package com.garretix.app.ui.album.ui;

import com.google.android.exoplayer2.ExoPlayer;

import navigation.BackListener;

import androidx.viewbinding.ViewBinding;

import player.PlayerHolder;
import player.PlayerManager;

import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.d_2;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.util.RepeatModeUtil;
import com.garretix.app.databinding.FragmentVideoPreviewBinding;
import com.garretix.lib_common.base.BaseFragment;

import app.gallery.ClickDispatcher;
import app.album.PlayStateListener;

import java.util.HashMap;

public class VideoPreviewFragment extends BaseFragment<FragmentVideoPreviewBinding> {
    /**
     * Does nothing while the PlayerView has no player, and otherwise assumes the player is an
     * ExoPlayer. Any state where isPlaying is false (paused, buffering or ended) goes to the
     * second branch: playWhenReady becomes true and the button is hidden.
     */
    public static void togglePlayback(VideoPreviewFragment fragment) {
        Player player = fragment.binding.playView.getPlayer();
        if (player != null) {
            ExoPlayer playerImpl = (ExoPlayer) player;
            // When playing, call pause and show the button. The return keeps the second check
            // below from seeing the new state and calling play right away.
            if (playerImpl.isPlaying()) {
                playerImpl.setPlayWhenReady(false);
                fragment.binding.playButton.setVisibility(View.VISIBLE);
                return;
            }
        }
        if (player != null) {
            ExoPlayer playerImpl = (ExoPlayer) player;
            if (!playerImpl.isPlaying()) {
                playerImpl.setPlayWhenReady(true);
                fragment.binding.playButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Gives code outside the class the fragment's host activity.
     */
    public static AppCompatActivity getActivityContext(VideoPreviewFragment fragment) {
        return fragment.mContext;
    }

    public static ViewBinding getViewBinding(VideoPreviewFragment fragment) {
        return fragment.binding;
    }

    @Override
    public final FragmentVideoPreviewBinding getBinding() {
        // Inflates a new binding on every call, using the fragment's own layout inflater.
        return FragmentVideoPreviewBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initViews() {
        AppCompatActivity activity = mContext;
        int color = activity.getResources().getColor(2131100384);
        // setStatusBarColor only takes effect when the window draws the system bar backgrounds and
        // the status bar is not translucent, so both flags are set first.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        Window window = activity.getWindow();
        // Darken each channel of the color by an alpha of 112 and make it opaque
        float factor = 1.0F - 112 / 255.0F;
        // Each channel is scaled by 143/255 and rounded, and the result is forced opaque. For
        // example, a channel of 200 gives 200 × 0.5608 + 0.5 ≈ 112.7, which becomes 112, and white
        // 0xFFFFFFFF becomes 0xFF8F8F8F.
        window.setStatusBarColor((int) ((color & 0xff) * factor + 0.5) | ((int) ((color >> 16 & 0xff) * factor + 0.5) << 16
                | 0xff000000 | (int) ((color >> 8 & 0xff) * factor + 0.5) << 8));
        d_2.z(mContext, 222, binding.layoutTitle);
        d_2.v(mContext);

        // The navigation bar uses the same two flags as the status bar before its colour is set.
        mContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        mContext.getWindow().setNavigationBarColor(mContext.getColor(2131100613));
        int systemUiVisibility = mContext.getWindow().getDecorView().getSystemUiVisibility();
        mContext.getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);

        // A show timeout of 0, together with hide-on-touch turned off, keeps the controller on
        // screen. The buffering spinner is never drawn.
        binding.playView.setControllerHideOnTouch(false);
        binding.playView.setShowBuffering(PlayerView.SHOW_BUFFERING_NEVER);
        binding.playView.setRepeatToggleModes(RepeatModeUtil.REPEAT_TOGGLE_MODE_ALL);
        binding.playView.setControllerShowTimeoutMs(0);
        binding.playView.setOnClickListener(new ClickDispatcher(this, 2));
        binding.ivBack.setOnClickListener(new BackListener(this, 2));
        // The Uri is null when the intent has no "data" extra, and it is passed to load unchanged.
        Uri uri = mContext.getIntent().getParcelableExtra("data");
        // The key string must match the one used in onResume, onPause and onDestroyView, or those
        // calls will not reach this session.
        PlayerManager.pool.load("VideoPreviewFragment", uri, binding.playView, null, new PlayStateListener(this, 0));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        HashMap sessions = (HashMap) PlayerManager.pool.holders;
        PlayerHolder session = (PlayerHolder) sessions.get("VideoPreviewFragment");
        if (session != null) {
            // Removing the entry after release means a later lookup by this key cannot find the
            // released holder.
            session.release();
            sessions.remove("VideoPreviewFragment");
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pauses the session under this fragment's key whenever the fragment leaves the
        // foreground.
        PlayerManager.pool.pause("VideoPreviewFragment", false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Restarts the session under the same key each time the fragment resumes.
        PlayerManager.pool.start("VideoPreviewFragment");
    }
}
