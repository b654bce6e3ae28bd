/*
 * Shows a vertical pager of recommended works videos, one item per page, snapping between pages
 * and loading ten items per request. Each page's player is looked up in PlayerManager.pool by
 * position, and mCurPosition decides which player onResume starts and onPause pauses. Like and
 * collect change the item locally before the request is sent, while follow shows a loading state
 * until its callbacks run. Opening the comment dialog animates the list height and hides the
 * item's controls. Public static methods expose the private fields and actions to any holder of a
 * fragment reference.
 */
package com.garretix.app.ui.page.works;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.garretix.app.R;
import com.garretix.app.data.ApiService;
import com.garretix.app.data.RequestModel;
import com.garretix.app.data.bean.QueryWorksParams;
import com.garretix.app.data.bean.UserFollowedParams;
import com.garretix.app.data.bean.WorksListInfo;
import com.garretix.app.data.bean.WorksOperationParams;
import com.garretix.app.databinding.FragmentVideoWorksBinding;
import com.garretix.app.ui.adapter.VideoListAdapter2;
import com.garretix.lib_common.base.BaseRecyclerAdapter;

import bus.RxEventBus;
import dagger.hilt.android.AndroidEntryPoint;
import event.WorksEvent;
import listener.PageScrollListener;
import session.UserSession;
import player.PlayerManager;
import refresh.Refreshable;
import app.chat.RequestErrorHandler;
import com.garretix.app.data.BaseResponse;
import runnable.RequestListRunnable;
import snap.VideoPagerSnapHelper;
import util.ListUtils;
import worker.RefreshRunnable;

import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class VideoWorksFragment2 extends VideoWorksInjectFragment implements Refreshable {

    private static final String TAG = "VideoWorksFragment";
    @Inject
    ApiService apiService;

    private CommentDialogFragment commentDialog;
    /**
     * The animation's end value, set once in initViews. Opening and closing both animate from 0 to
     * this value.
     */
    private int commentDialogHeight;
    private VideoListAdapter2 mVideoListAdapter;
    private SnapHelper snapHelper;
    /**
     * The index of the page whose player the lifecycle methods pause and resume. It is changed
     * only through setCurPosition.
     */
    private int mCurPosition;

    private void animateCommentLayout(boolean isOpen) {
        // The list height is sampled once before the animation starts and handed to the update
        // listener as its base height.
        int height = binding.recyclerView.getHeight();
        ValueAnimator animator = ValueAnimator.ofInt(0, commentDialogHeight);
        // Mode 0 with 350 ms is used for opening and mode 1 with 250 ms for closing, so closing
        // runs faster.
        if (isOpen) {
            animator.addUpdateListener(new RecyclerHeightAnimListener(this, height, 0));
            animator.setDuration(350);
        } else {
            animator.addUpdateListener(new RecyclerHeightAnimListener(this, height, 1));
            animator.setDuration(250);
        }
        animator.start();
    }

    private void doCollect(WorksListInfo.WorksInfo worksInfo, boolean isCollect, int position) {
        worksInfo.setCollected(isCollect);
        long collectsCount = worksInfo.getCollectsCount();
        // The count is changed before the server answers. For example, 5 collects with isCollect
        // true shows 6, and with false shows 4.
        worksInfo.setCollectsCount(isCollect ? ++collectsCount : --collectsCount);
        mVideoListAdapter.notifyItemChanged(position);
        WorksOperationParams worksOperationParams = new WorksOperationParams();
        worksOperationParams.setUserId(UserSession.INSTANCE.getUserInfo().getUserId());
        worksOperationParams.setWorkId(worksInfo.getId());
        // Operate 1 collects and operate 2 un-collects, mirroring the flag that was just set
        // locally.
        worksOperationParams.setOperate(isCollect ? 1 : 2);
        RequestModel.request(apiService.doCollect(worksOperationParams)).subscribe(new CollectSuccessHandler(worksInfo,isCollect),
                new CollectFailureHandler());
    }

    /**
     * 点赞
     */
    private void doLike(WorksListInfo.WorksInfo worksInfo, boolean isLiked, int position) {
        worksInfo.setLiked(isLiked);
        long likesCount = worksInfo.getLikesCount();
        // Same optimistic step as collect: for example, 12 likes becomes 13 when liking and 11
        // when unliking, before the request is sent.
        worksInfo.setLikesCount(isLiked ? ++likesCount :  --likesCount);
        mVideoListAdapter.notifyItemChanged(position);
        WorksOperationParams worksOperationParams = new WorksOperationParams();
        worksOperationParams.setUserId(UserSession.INSTANCE.getUserInfo().getUserId());
        worksOperationParams.setWorkId(worksInfo.getId());
        worksOperationParams.setOperate(isLiked ? 1 : 2);
        RequestModel.request(apiService.doLike(worksOperationParams)).subscribe(new LikeSuccessHandler(worksInfo,isLiked),
                new LikeFailureHandler());
    }

    /**
     * 用户关注接口
     */
    private void doUserFollowed(View view, WorksListInfo.WorksInfo worksInfo) {
        // Loading is shown before the request, and the follow callbacks are given the fragment to
        // finish that state.
        showLoading();
        UserFollowedParams userFollowedParams = new UserFollowedParams();
        userFollowedParams.setFollowerId(UserSession.INSTANCE.getUserInfo().getUserId());
        userFollowedParams.setFollowingId(worksInfo.getUserId());
        // Operate is always 1 here, so this path only follows and never unfollows.
        userFollowedParams.setOperate(1);
        RequestModel.request(apiService.doUserFollowed(userFollowedParams)).subscribe(new FollowUserSuccessCallback(this,view,worksInfo),
                new FollowUserErrorCallback(this));
    }

    private void initRxBus() {
        // The subscription is tied to this fragment through observe(this, …), and each WorksEvent
        // goes to a WorksEventUpdater holding the fragment.
        RxEventBus.getInstance().observe(this, WorksEvent.class).subscribe(new WorksEventUpdater(this));
    }

    private void handleRequestList(BaseResponse<WorksListInfo> response) throws Exception {
        // During a refresh, the current items are copied first, then all players are released and
        // the adapter is emptied before the response is applied. The copy and response are passed
        // to a runnable posted 20 ms later on the list.
        if (isRefreshing()) {
            List<WorksListInfo.WorksInfo> copyList = ListUtils.INSTANCE.copy(mVideoListAdapter.getData());
            PlayerManager.pool.release();
            mVideoListAdapter.getData().clear();
            mVideoListAdapter.notifyDataSetChanged();
            binding.recyclerView.postDelayed(new RequestListRunnable(this, copyList, response, 3), 20);
        } else {
            // When not refreshing, the page is appended through requestListFinish with the works
            // list from the response.
            requestListFinish(true, response.getData().getWorksList());
        }
    }

    @Override
    public FragmentVideoWorksBinding getBinding() {
        return FragmentVideoWorksBinding.inflate(getLayoutInflater());
    }

    @Override
    public BaseRecyclerAdapter createRecyclerAdapter() {
        // The adapter is created lazily and reused, so repeated calls return the same instance
        // that the other methods use.
        if (mVideoListAdapter == null) {
            mVideoListAdapter = new VideoListAdapter2();
        }
        return mVideoListAdapter;
    }

    @Override
    public int getPageSize() {
        // Used both as the request page size in requestList and as the paging size reported to the
        // base class.
        return 10;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    public void initViews() {
        // initViews relies on mVideoListAdapter already existing by the time it registers click
        // ids below.
        super.initViews();
        com.bumptech.glide.d_2.z(getActivity(), 0, binding.tvTag);
        // Sets the height the list animates by when the comment dialog opens or closes.
        commentDialogHeight = android.support.v4.media.session.g_2.q(380.0F);
        commentDialog = new CommentDialogFragment(null);
        // The snap helper gets the fragment context before being attached, and it is kept in
        // snapHelper so getSnapHelper can return it.
        VideoPagerSnapHelper pagerSnapHelper = new VideoPagerSnapHelper();
        pagerSnapHelper.context = mContext;
        snapHelper = pagerSnapHelper;
        pagerSnapHelper.attachToRecyclerView(binding.recyclerView);

        // 设置缓存复用View的数量
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        // Only view type 0 is capped, at three recycled views.
        pool.setMaxRecycledViews(0, 3);
        binding.recyclerView.setRecycledViewPool(pool);
        binding.recyclerView.setHasFixedSize(true);
        // Page changes from scrolling are handled by a PageScrollListener in mode 2 that holds
        // this fragment.
        binding.recyclerView.addOnScrollListener(new PageScrollListener(this, 2));
        // Only these child views report clicks to WorksItemChildClickListener.
        mVideoListAdapter.addChildClickViewIds(R.id.tv_name, R.id.tv_like
                , R.id.iv_avatar, R.id.tv_followed, R.id.tv_comment, R.id.tv_content, R.id.iv_more
                , R.id.tv_collect);
        mVideoListAdapter.setOnItemChildClickListener(new WorksItemChildClickListener(this));
        initRxBus();
    }

    @Override
    public boolean isAutoLoad() {
        return true;
    }

    @Override
    public boolean isPagerFragment() {
        return false;
    }

    @Override
    public void loadData() {
        // The first load goes through the full refresh path, not a plain page request.
        refreshList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Players are released only if an adapter was ever created.
        if (mVideoListAdapter != null) {
            PlayerManager.pool.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        android.support.v4.media.session.g_2.P(System.currentTimeMillis() - resumeTime);
        if (mVideoListAdapter != null) {
            // Only the player at mCurPosition is paused, and false is passed as its second
            // argument.
            PlayerManager.pool.pause(VideoListAdapter2.getPlayerTag(mCurPosition), false);
        }
    }

    @Override
    public void onRefresh() {
        List<WorksListInfo.WorksInfo> copyList = ListUtils.INSTANCE.copy(mVideoListAdapter.getData());
        // With three or more items, the list is cleared and rebuilt from a copy posted 20 ms
        // later, following the same order as handleRequestList. With fewer than three items, for
        // example two, the base refresh runs instead.
        if (copyList.size() >= 3) {
            setVirtualRefresh();
            PlayerManager.pool.release();
            mVideoListAdapter.getData().clear();
            mVideoListAdapter.notifyDataSetChanged();
            binding.recyclerView.postDelayed(new RefreshRunnable(9, this, copyList), 20);
        } else {
            super.onRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mVideoListAdapter != null) {
            PlayerManager.pool.start(VideoListAdapter2.getPlayerTag(mCurPosition));
        }
    }

    @Override
    public void refresh() {
        // Skips the call when there is no refresh layout, or when a refresh is already in
        // progress, so a second refresh is not started.
        if (refreshLayout != null && !refreshLayout.isRefreshing()) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void requestList(int pageNo) {
        QueryWorksParams queryWorksParams = new QueryWorksParams();
        queryWorksParams.setUserId(UserSession.INSTANCE.getUserId());
        // Each request asks for visibility value "2" for the current user.
        queryWorksParams.addVisibility(String.valueOf(2));
        RequestModel.request(apiService.getRecommendWorks(queryWorksParams, pageNo, getPageSize()))
                .subscribe(new com.hyphenate.easeui.feature.conversation.widgets.CallbackDispatcher(this, 13),
                        new RequestErrorHandler(this, 14));
    }

    private void onPageChanged(int position) {
        PlayerManager.pool.start(mVideoListAdapter.getPlayerTag(position));
        // Load-more fires only when the page is exactly the third from the end. With 10 items that
        // is index 7, so jumping past index 7 does not trigger it.
        if (position == mVideoListAdapter.getItemCount() - 3) {
            com.bumptech.glide.d_2.s(3, TAG, "start loadMore: currentPage=" + currentPage);
            loadMore();
        }
    }

    private void showCommentDialog(WorksListInfo.WorksInfo worksInfo, int position) {
        // The dialog's works info is set before it is shown. Its dismiss listener keeps the page
        // position so closing can undo the changes made here.
        commentDialog.updateWorksInfo(worksInfo);
        commentDialog.show(getChildFragmentManager(), "CommentDialogFragment");
        commentDialog.dismissListener = new VideoWorksDismissListener(this,position);
        animateCommentLayout(true);
        // The item view is found by its tag, the boxed position, and its controls are hidden while
        // the dialog is open.
        View view = binding.recyclerView.findViewWithTag(position);
        mVideoListAdapter.setControlsHidden(view, true);
    }

    public static int getCurPosition(VideoWorksFragment2 videoWorksFragment2) {
        return videoWorksFragment2.mCurPosition;
    }

    public static VideoListAdapter2 getVideoListAdapter(VideoWorksFragment2 videoWorksFragment2) {
        return videoWorksFragment2.mVideoListAdapter;
    }

    public static SnapHelper getSnapHelper(VideoWorksFragment2 videoWorksFragment2) {
        return videoWorksFragment2.snapHelper;
    }

    public static void setCurPosition(VideoWorksFragment2 videoWorksFragment2, int position) {
        videoWorksFragment2.mCurPosition = position;
    }

    /**
     * Runs the closing animation, mode 1 with 250 ms.
     */
    public static void hideCommentLayout(VideoWorksFragment2 videoWorksFragment2) {
        videoWorksFragment2.animateCommentLayout(false);
    }

    public static void doCollectOn(VideoWorksFragment2 videoWorksFragment2, WorksListInfo.WorksInfo worksInfo, boolean isCollect, int position) {
        videoWorksFragment2.doCollect(worksInfo, isCollect, position);
    }

    public static void doLikeOn(VideoWorksFragment2 videoWorksFragment2, WorksListInfo.WorksInfo worksInfo, boolean isLiked, int position) {
        videoWorksFragment2.doLike(worksInfo, isLiked, position);
    }

    public static void doUserFollowedOn(VideoWorksFragment2 videoWorksFragment2, View view, WorksListInfo.WorksInfo worksInfo) {
        videoWorksFragment2.doUserFollowed(view, worksInfo);
    }

    public static void onPageChangedOn(VideoWorksFragment2 videoWorksFragment2, int position) {
        videoWorksFragment2.onPageChanged(position);
    }

    public static void showCommentDialogOn(VideoWorksFragment2 videoWorksFragment2, WorksListInfo.WorksInfo worksInfo, int position) {
        videoWorksFragment2.showCommentDialog(worksInfo, position);
    }

    /**
     * Any throwable from handleRequestList, including checked ones, is rethrown unwrapped. The
     * throw keyword only satisfies the compiler, since sneakyThrow never returns.
     */
    public static void runRequestList(VideoWorksFragment2 videoWorksFragment2, BaseResponse apiResponse) {
        try {
            videoWorksFragment2.handleRequestList(apiResponse);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable unchanged, without wrapping checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
