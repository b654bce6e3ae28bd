/*
 * Binds works as full-page video items and drives playback through the shared PlayerManager.pool,
 * where each item's player is addressed by getPlayerTag of its adapter position. A bind fills in
 * the author, text, follow button, counts and avatar, and registers exposure tracking. Only if the
 * PlayerView has no player yet does it size the view for the first resource and load it with a
 * thumbnail and a PlayerFirstFrameListener. The item at position 0 is started after a short delay
 * by VideoPlayRunnable; detaching pauses the tagged player, and recycling returns it to the pool's
 * idle list.
 */
package com.garretix.app.ui.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.garretix.app.R;
import com.garretix.app.data.bean.ResourceInfo;
import com.garretix.app.data.bean.WorksListInfo;
import com.garretix.app.databinding.ItemVideoList2Binding;
import com.garretix.lib_common.base.BaseRecyclerAdapter;

import session.UserSession;
import app.gallery.ClickDispatcher;
import player.PlayerHolder;
import player.PlayerManager;
import player.ThumbnailInfo;

import java.util.HashMap;
import java.util.LinkedList;

/**
 * 视频列表
 */
public class VideoListAdapter2 extends BaseRecyclerAdapter<WorksListInfo.WorksInfo, VideoListAdapter2.ViewHolder> {

    public VideoListAdapter2() {
        super(R.layout.item_video_list2);
    }

    /**
     * Load, start, pause and recycle all reach the same pool entry only through this tag, so each
     * caller must pass the same adapter position the item was bound with.
     */
    public static String getPlayerTag(int position) {
        return com.google.android.exoplayer2.c_2.d(position, "VideoListAdapter");
    }


    @Override
    public final void convert(@NonNull ViewHolder holderH, WorksListInfo.WorksInfo o) {
        ViewHolder holder = (ViewHolder) holderH;
        WorksListInfo.WorksInfo item = (WorksListInfo.WorksInfo) o;

        // RecyclerView's getAdapterPosition can return NO_POSITION (-1) while an update is
        // pending; whatever it returns here keys the player.
        int position = holder.getAdapterPosition();
        com.bumptech.glide.d_2.s(3, "VideoListAdapter2", "onBindViewHolder: " + position);
        holder.binding.itemLayout.setTag(position);

        holder.binding.tvName.setText(item.getWorkUserNickName());

        if (!TextUtils.isEmpty(item.getTitle())) {
            holder.binding.tvContent.setText(item.getTitle());
            holder.binding.tvContent.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(item.getContent())) {
            holder.binding.tvContent.setText(item.getContent());
            holder.binding.tvContent.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvContent.setVisibility(View.GONE);
        }
        // The follow button is hidden for the viewer's own works and for authors already followed;
        // TextUtils.equals is null-safe.
        if (TextUtils.equals(UserSession.INSTANCE.getUserId(), item.getUserId()) || item.isFollowed()) {
            holder.binding.tvFollowed.setVisibility(View.GONE);
        } else {
            holder.binding.tvFollowed.setVisibility(View.VISIBLE);
        }
        holder.binding.tvCollect.setText(String.valueOf(item.getCollectsCount()));
        holder.binding.tvCollect.setSelected(item.isCollected());
        holder.binding.tvLike.setText(String.valueOf(item.getLikesCount()));
        holder.binding.tvLike.setSelected(item.isLiked());
        holder.binding.tvComment.setText(String.valueOf(item.getCommentCount()));

        com.bumptech.glide.c_2.T(holder.binding.ivAvatar, item.getWorkUserAvatarUrl());

        // The 0.5 and 300 thresholds go to the item layout; when it reports an exposure,
        // WorkExposureTimer stamps the work id with the current time.
        holder.binding.itemLayout.setShowRatio(0.5f);
        holder.binding.itemLayout.setTimeLimit(300);
        holder.binding.itemLayout.setExposureCallback(new WorkExposureTimer(item));

        // A holder that still owns a player is not reloaded. Otherwise the work needs at least one
        // url, since get(0) throws on an empty list.
        if (holder.binding.playView.getPlayer() == null) {
            ResourceInfo current = item.getUrls().get(0);

            // Portrait video picks a resize mode by comparing its height/width with
            // screenHeight/screenWidth: 720x1600 (2.22) against 1900/1080 (1.76) takes mode 4,
            // while 1080x1440 (1.33) takes mode 2. Landscape or square video takes mode 1 with a
            // fit-centred thumbnail.
            if (current.getWidth() < current.getHeight()) {
                holder.binding.ivThumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
                float ratio = (float) current.getHeight() / current.getWidth();
                int paddingV = android.support.v4.media.session.g_2.q(16 + 39);
                int screenHeight = android.support.v4.media.session.g_2.z() - paddingV;
                int screenWidth = android.support.v4.media.session.g_2.A();
                float v = (float) screenHeight / screenWidth;
                if (ratio > v) {
                    holder.binding.playView.setResizeMode(4);
                } else {
                    holder.binding.playView.setResizeMode(2);
                }
            } else {
                holder.binding.playView.setResizeMode(1);
                holder.binding.ivThumbnail.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }

            String thumbnail = current.getThumbnail();
            int width = current.getWidth();
            int height = current.getHeight();
            ThumbnailInfo thumbnailInfo = new ThumbnailInfo(width, height, holder.binding.ivThumbnail, thumbnail);

            PlayerManager.pool.load(
                    getPlayerTag(position), Uri.parse(current.getUrl()), holder.binding.playView, thumbnailInfo,
                    new PlayerFirstFrameListener(holder));

            // Only the first item autoplays, 300 ms after binding, and VideoPlayRunnable checks
            // visibility again when it runs.
            if (position == 0) {
                holder.binding.playView.postDelayed(new VideoPlayRunnable(this, holder, position), 300);
            }
        }

    }

    @Override
    public final void onHolderDetached(@NonNull BaseViewHolder holderH) {
        ViewHolder holder = (ViewHolder) holderH;
        int adapterPosition = holder.getAdapterPosition();
        com.bumptech.glide.d_2.s(3, "VideoListAdapter2", "onViewDetachedFromWindow: " + adapterPosition);
        // Detaching pauses the tagged player but does not release it; releasing happens on recycle
        // below.
        PlayerManager.pool.pause(getPlayerTag(adapterPosition), true);
    }

    @Override
    public final void onHolderRecycled(@NonNull BaseViewHolder holderH) {
        ViewHolder holder = (ViewHolder) holderH;
        int adapterPosition = holder.getAdapterPosition();
        com.bumptech.glide.d_2.s(3, "VideoListAdapter2", "onViewRecycled: " + adapterPosition);
        PlayerManager pool = PlayerManager.pool;
        String tag = getPlayerTag(adapterPosition);
        // The pool's holders map and idle list are read directly; if the tag has no holder, or the
        // holder has no player, nothing changes.
        PlayerHolder playerHolder = (PlayerHolder) ((HashMap) pool.holders).get(tag);
        if (playerHolder != null) {
            LinkedList idlePlayers = (LinkedList) pool.idlePlayers;
            ExoPlayer player = playerHolder.player;
            if (player != null) {
                // return the player to the pool and reset it
                idlePlayers.offer(player);
                player.stop();
                playerHolder.clear();
            }
        }
    }

    /**
     * hidden = true hides both shadows and acts on the controller if one exists. false shows the
     * shadows again. A null itemView is ignored.
     */
    public static void setControlsHidden(View itemView, boolean hidden) {
        if (itemView == null) {
            return;
        }
        if (hidden) {
            itemView.findViewById(R.id.v_shadow_top).setVisibility(View.GONE);
            itemView.findViewById(R.id.v_shadow_bottom).setVisibility(View.GONE);
            StyledPlayerView playerView = itemView.findViewById(R.id.play_view);
            // The controller is found by ExoPlayer's own view id inside the player view; if the
            // layout has none, only the shadows change.
            StyledPlayerControlView controller = playerView.findViewById(com.google.android.exoplayer2.ui.R.id.exo_controller);
            if (controller != null) {
                controller.hide();
            }
        } else {
            itemView.findViewById(R.id.v_shadow_top).setVisibility(View.VISIBLE);

            itemView.findViewById(R.id.v_shadow_bottom).setVisibility(View.VISIBLE);
            StyledPlayerView playerView = itemView.findViewById(R.id.play_view);
            playerView.showController();
        }
    }


    public static class ViewHolder extends BaseViewHolder {
        public final ItemVideoList2Binding binding;

        public ViewHolder(@NonNull View view) {
            super(view);
            binding = ItemVideoList2Binding.bind(view);


            // The controller stays up: it does not hide on touch, and a show timeout of 0 keeps it
            // from hiding by itself. It is shown once here, per holder rather than per bind.
            binding.playView.setControllerHideOnTouch(false);
            binding.playView.setShowBuffering(0);
            binding.playView.setRepeatToggleModes(2);
            binding.playView.setControllerShowTimeoutMs(0);
            StyledPlayerView playView = binding.playView;
            playView.showController();

            binding.playView.setOnClickListener(new ClickDispatcher(this, 1));
        }
    }
}
