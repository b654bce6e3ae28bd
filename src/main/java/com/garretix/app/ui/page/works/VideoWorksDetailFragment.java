/*
 * Shows one video work full-screen with its author, caption and like, collect and comment counts,
 * taken first from the "worksInfo" intent extra. initViews reads that extra, wires the click
 * listeners, binds the views and starts playback through bindWorkInfo(true), and loadData then
 * requests the full record from ApiService. All playback goes through PlayerManager.pool under the
 * key "VideoDetailFragment", which is paused, restarted and finally released with the fragment's
 * lifecycle. The static helpers take the fragment as an argument and update the shared worksInfo,
 * the bound views and the comment dialog.
 */
package com.garretix.app.ui.page.works;

import android.animation.ValueAnimator;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.garretix.app.R;
import com.garretix.app.data.ApiService;
import com.garretix.app.data.RequestModel;
import com.garretix.app.data.bean.CommonParams;
import com.garretix.app.data.bean.ResourceInfo;
import com.garretix.app.data.bean.WorksListInfo;
import com.garretix.app.data.bean.WorksOperationParams;
import com.garretix.app.databinding.FragmentVideoWorksDetailBinding;

import app.album.PlayStateListener;
import bus.RxEventBus;
import app.chat.RequestErrorHandler;
import events.FollowEvent;
import player.ThumbnailInfo;
import player.PlayerHolder;
import player.PlayerManager;
import session.UserSession;
import app.util.ToastHelper;

import java.util.Map;

public class VideoWorksDetailFragment extends VideoWorksDetailInjectFragment {
    /**
     * Read by loadData, applyLike and applyCollect; nothing in this class assigns it, so it must
     * be set before those run.
     */
    public ApiService apiService;
    /**
     * Set only from the intent extra in initViews; bindWorkInfo and the static helpers read it.
     */
    public WorksListInfo.WorksInfo worksInfo;
    /**
     * Built once in initViews and reused for every opening by showCommentDialog.
     */
    public CommentDialogFragment commentDialog;
    /**
     * End value of the animator in animateCommentLayout, taken from g_2.q(400.0F) in initViews.
     */
    public int commentLayoutHeight;

    @Override
    public final FragmentVideoWorksDetailBinding getBinding() {
        return FragmentVideoWorksDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public final boolean isAutoLoad() {
        return true;
    }

    @Override
    public final boolean isPagerFragment() {
        return false;
    }

    @Override
    public final void initViews() {
        worksInfo = (WorksListInfo.WorksInfo) mContext.getIntent().getSerializableExtra("worksInfo");
        // Without the extra nothing can be bound, so the host activity is finished and the rest of
        // the setup is skipped.
        if (worksInfo == null) {
            ToastHelper.show("数据异常");
            mContext.finish();
            return;
        }
        binding.includeHead.tvMenu.setVisibility(View.GONE);
        binding.includeHead.ivMenu.setVisibility(View.VISIBLE);
        binding.includeHead.ivMenu.setImageResource(R.mipmap.icon_white_more);
        binding.includeHead.ivMenu.setOnClickListener(new VideoMoreClickListener(this));
        commentLayoutHeight = android.support.v4.media.session.g_2.q(400.0F);
        commentDialog = new CommentDialogFragment(null);
        com.bumptech.glide.d_2.z(mContext, 0, binding.includeHead.rlRoot);
        com.bumptech.glide.d_2.v(mContext);
        binding.includeHead.rlRoot.setBackgroundResource(R.color.transparent);
        binding.includeHead.ivBack.setImageResource(R.mipmap.icon_white_left);
        binding.playView.setControllerHideOnTouch(false);
        // A timeout of 0 with hide-on-touch off keeps the controller from hiding by itself. Only
        // setControlsHidden changes it.
        binding.playView.setShowBuffering(StyledPlayerView.SHOW_BUFFERING_NEVER);
        binding.playView.setRepeatToggleModes(Player.REPEAT_MODE_ALL);
        binding.playView.setControllerShowTimeoutMs(0);
        // Tapping the video flips the overlays: if the title bar is showing, everything is hidden;
        // otherwise everything is shown again.
        binding.playView.setOnClickListener(it -> {
            setControlsHidden(binding.llTitle.isShown());
        });
        // The same listener class serves both the back icon (0) and the comment field (1); the int
        // selects its behaviour.
        binding.includeHead.ivBack.setOnClickListener(new VideoBackOrCommentClickListener(this, 0));
        binding.tvLike.setOnClickListener(new VideoLikeClickListener(this));
        binding.tvCollect.setOnClickListener(new VideoCollectClickListener(this));
        binding.tvComment.setOnClickListener(new VideoCommentClickListener(this));
        binding.etComment.setOnClickListener(new VideoBackOrCommentClickListener(this, 1));
        binding.ivAvatar.setOnClickListener(new VideoUserDetailClickListener(this));
        binding.tvContent.setOnClickListener(new VideoCommentButtonClickListener(this));
        binding.tvFollowed.setOnClickListener(new FollowClickListener(this));
        // Binds the intent data and starts playback at once, before loadData's request returns.
        bindWorkInfo(true);
        // Follow events from elsewhere in the app reach this fragment through the bus so the
        // follow button can be kept in sync.
        RxEventBus.getInstance().toObservable(this, FollowEvent.class).subscribe(new WorksEventConsumer(this));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Uses the same pool key as load and start in bindWorkInfo; a different key would leave
        // this player running.
        PlayerManager.pool.pause("VideoDetailFragment", false);
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        PlayerManager.pool.start("VideoDetailFragment");
    }

    @Override
    public final void loadData() {
        CommonParams params = new CommonParams();
        params.setUserId(UserSession.INSTANCE.getUserId());
        params.setId(worksInfo.getId());
        // On success WorksLoadConsumer handles the response; failures go to RequestErrorHandler
        // with the code 13.
        RequestModel.request(apiService.getWorkDetailById(params)).subscribe(new WorksLoadConsumer(this), new RequestErrorHandler(this, 13));
    }

    /**
     * Title wins over content for the caption, and the caption is hidden when both are empty.
     * Passing false refreshes the texts and counts without reloading the player.
     */
    public final void bindWorkInfo(boolean play) {
        binding.tvName.setText(worksInfo.getWorkUserNickName());
        if (!TextUtils.isEmpty(worksInfo.getTitle())) {
            binding.tvContent.setText(worksInfo.getTitle());
            binding.tvContent.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(worksInfo.getContent())) {
            binding.tvContent.setText(worksInfo.getContent());
            binding.tvContent.setVisibility(View.VISIBLE);
        } else {
            binding.tvContent.setVisibility(View.GONE);
        }
        // The follow button is hidden for the viewer's own work and for authors already followed.
        if (TextUtils.equals(UserSession.INSTANCE.getUserId(), worksInfo.getUserId()) || worksInfo.isFollowed()) {
            binding.tvFollowed.setVisibility(View.GONE);
        } else {
            binding.tvFollowed.setVisibility(View.VISIBLE);
        }
        binding.tvCollect.setText(String.valueOf(worksInfo.getCollectsCount()));
        binding.tvCollect.setSelected(worksInfo.isCollected());
        binding.tvLike.setText(String.valueOf(worksInfo.getLikesCount()));
        binding.tvLike.setSelected(worksInfo.isLiked());
        binding.tvComment.setText(String.valueOf(worksInfo.getCommentCount()));
        com.bumptech.glide.c_2.O(binding.ivAvatar, worksInfo.getWorkUserAvatarUrl(), 144);
        if (play) {
            // Only the first resource is played, so the list must contain at least one entry.
            ResourceInfo resourceInfo = worksInfo.getUrls().get(0);
            if (resourceInfo.getWidth() < resourceInfo.getHeight()) {
                binding.ivThumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Portrait case: for a 1080x1920 video videoRatio is 1920/1080 ≈ 1.78. If that is
                // taller than the ratio built from g_2's values, the video is zoomed to fill and
                // cropped; otherwise it is fitted to the height.
                float videoRatio = (float) resourceInfo.getHeight() / resourceInfo.getWidth();
                float ratio = (float) (android.support.v4.media.session.g_2.z()
                        - android.support.v4.media.session.g_2.q(55.0F)) / android.support.v4.media.session.g_2.A();
                if (videoRatio > ratio) {
                    binding.playView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                } else {
                    binding.playView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
                }
            } else {
                // Landscape or square videos (width >= height) are fitted to the width, and the
                // cover is shown whole.
                binding.playView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
                binding.ivThumbnail.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            ThumbnailInfo coverInfo = new ThumbnailInfo(resourceInfo.getWidth(), resourceInfo.getHeight(), binding.ivThumbnail,
                    resourceInfo.getThumbnail());
            PlayerManager.pool.load("VideoDetailFragment", Uri.parse(resourceInfo.getUrl()),
                    binding.playView, coverInfo, new PlayStateListener(this, 1));
            // Start is deferred by 400 ms after load instead of being called right away.
            binding.playView.postDelayed(() -> PlayerManager.pool.start("VideoDetailFragment"), 400);
        }
    }

    /**
     * 设置控制层界面显示
     */
    public final void setControlsHidden(boolean hidden) {
        if (hidden) {
            binding.llTitle.setVisibility(View.GONE);
            binding.llComment.setVisibility(View.GONE);
            binding.playView.hideController();
        } else {
            binding.llTitle.setVisibility(View.VISIBLE);
            binding.llComment.setVisibility(View.VISIBLE);
            binding.playView.showController();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The holder is released and its key removed, so a later load under "VideoDetailFragment"
        // gets a fresh entry in the map.
        Map<String, PlayerHolder> players = PlayerManager.pool.holders;
        PlayerHolder holder = players.get("VideoDetailFragment");
        if (holder != null) {
            holder.release();
            players.remove("VideoDetailFragment");
        }
    }

    /**
     * 评论动画
     */
    public final void animateCommentLayout(boolean show) {
        // The video container's height is read when the animation starts and handed to the
        // listener along with each value from 0 to commentLayoutHeight.
        int topMargin = binding.flVideo.getHeight();
        ValueAnimator animator = ValueAnimator.ofInt(0, commentLayoutHeight);
        // Mode 0 opens the comment layout over 350 ms; mode 1 closes it over 250 ms.
        if (show) {
            animator.addUpdateListener(new VideoLayoutAnimatorListener(topMargin, 0, this));
            animator.setDuration(350);
        } else {
            animator.addUpdateListener(new VideoLayoutAnimatorListener(topMargin, 1, this));
            animator.setDuration(250);
        }
        animator.start();
    }

    /**
     * 播放与暂停切换
     */
    public static void togglePlay(VideoWorksDetailFragment fragment) {
        // A null player leaves everything unchanged; otherwise the play button is shown while
        // paused and hidden while playing.
        Player player = fragment.binding.playView.getPlayer();
        if (player != null && player.isPlaying()) {
            player.setPlayWhenReady(false);
            fragment.binding.playButton.setVisibility(View.VISIBLE);
            return;
        }
        if (player != null && !player.isPlaying()) {
            player.setPlayWhenReady(true);
            fragment.binding.playButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 点赞逻辑处理
     *
     * @param info  当前作品信息
     */
    public static void applyLike(VideoWorksDetailFragment fragment, WorksListInfo.WorksInfo info, boolean doLike) {
        // The local state and view are updated before the request is sent. For example, 5 likes
        // with doLike true shows 6 at once; operate is 1 for like and 2 for unlike. The user id
        // comes from getUser(), not getUserId() as in loadData.
        info.setLiked(doLike);
        long likeNum = info.getLikesCount();
        info.setLikesCount(doLike ? likeNum + 1 : likeNum - 1);
        fragment.binding.tvLike.setSelected(doLike);
        fragment.binding.tvLike.setText(String.valueOf(info.getLikesCount()));
        WorksOperationParams params = new WorksOperationParams();
        params.setUserId(UserSession.INSTANCE.getUser().getUserId());
        params.setWorkId(info.getId());
        params.setOperate(doLike ? 1 : 2);
        RequestModel.request(fragment.apiService.doLike(params)).subscribe(new LikeSuccessConsumer(info, doLike), new VideoLikeErrorCallback());
    }

    /**
     * 收藏逻辑处理
     *
     * @param info  当前作品信息
     */
    public static void applyCollect(VideoWorksDetailFragment fragment, WorksListInfo.WorksInfo info, boolean doCollect) {
        // Same pattern as applyLike: collected flag and count change locally first, then doCollect
        // is sent with operate 1 to collect or 2 to remove.
        info.setCollected(doCollect);
        long collectNum = info.getCollectsCount();
        info.setCollectsCount(doCollect ? collectNum + 1 : collectNum - 1);
        fragment.binding.tvCollect.setSelected(doCollect);
        fragment.binding.tvCollect.setText(String.valueOf(info.getCollectsCount()));
        WorksOperationParams params = new WorksOperationParams();
        params.setUserId(UserSession.INSTANCE.getUser().getUserId());
        params.setWorkId(info.getId());
        params.setOperate(doCollect ? 1 : 2);
        RequestModel.request(fragment.apiService.doCollect(params)).subscribe(new VideoCollectSuccessConsumer(info, doCollect), new VideoCollectFailureCallback());
    }

    /**
     * 评论弹框
     *
     * @param info  当前作品信息
     */
    public static void showCommentDialog(VideoWorksDetailFragment fragment, WorksListInfo.WorksInfo info) {
        // The dialog gets the current work before it is shown. The dismiss listener is attached
        // after show(), and the comment layout then slides open while the overlays are hidden.
        fragment.commentDialog.updateWorksInfo(info);
        fragment.commentDialog.show(fragment.getChildFragmentManager(), "CommentDialogFragment");
        fragment.commentDialog.dismissListener = new VideoCommentDismissListener(fragment);
        fragment.animateCommentLayout(true);
        fragment.setControlsHidden(true);
    }
}
