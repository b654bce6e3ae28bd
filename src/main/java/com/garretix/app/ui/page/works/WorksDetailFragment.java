/*
 * Shows a single work in detail. initViews reads the work from the host activity's intent, binds
 * its author, text, images, like and collect state and comment label, and attaches the click, text
 * and keyboard listeners. loadData fetches the work again by id and loadCommentList fetches its
 * comments; both pass results to consumer classes that receive this fragment. doLike and doCollect
 * change the model and the UI before their requests are sent, and publishComment requires a
 * logged-in user. Every method that reads worksInfo needs initViews to have set it first.
 */
package com.garretix.app.ui.page.works;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import app.album.ImageListAdapter;
import report.ReportActionCallback;
import bus.RxEventBus;
import event.WorksEvent;
import pager.ImagePageCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import session.UserSession2;
import session.UserSession;
import app.ui.hilt.MultiTextWatcher;
import shared.PositionedAction;
import app.util.ToastHelper;

import com.garretix.app.data.ApiService;
import com.garretix.app.data.RequestModel;
import com.garretix.app.data.bean.CommentListInfo;
import com.garretix.app.data.bean.CommonParams;
import com.garretix.app.data.bean.PublishCommentParams;
import com.garretix.app.data.bean.ReportParams;
import com.garretix.app.data.bean.ResourceInfo;
import com.garretix.app.data.bean.UserInfo;
import com.garretix.app.data.bean.WorksListInfo;
import com.garretix.app.data.bean.WorksOperationParams;
import com.garretix.app.databinding.FragmentWorksDetailBinding;
import com.garretix.app.ui.PageNavigator;
import com.garretix.app.ui.PageRoute;
import com.garretix.app.ui.adapter.CommentListAdapter;
import com.garretix.app.ui.page.user.OptionMoreDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class WorksDetailFragment extends WorksDetailInjectFragment {

    /**
     * Set from the intent in initViews; later shared with the listener and consumer classes that
     * receive this fragment.
     */
    public WorksListInfo.WorksInfo worksInfo;
    /**
     * Created on the first bind that has images, then reused.
     */
    public ImageListAdapter imageAdapter;
    public ApiService apiService;
    public CommentListAdapter commentAdapter;
    /**
     * No code shown here assigns it, so its value comes from the collaborating listener classes.
     */
    public CommentListInfo.CommentInfo selectedComment;

    @Override
    public FragmentWorksDetailBinding getBinding() {
        return FragmentWorksDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getStatusBarColor() {
        return 2131100662;
    }

    @Override
    public boolean isAutoLoad() {
        return true;
    }

    @Override
    public void loadData() {
        CommonParams params = new CommonParams();
        params.setUserId(UserSession.manager.getUserId());
        params.setId(worksInfo.getId());
        // Errors use WorksDetailErrorHandler code 1, while comment loading uses 2 and publishing
        // uses 0, so one handler class can serve all three requests.
        RequestModel.request(apiService.getWorkDetailById(params)).subscribe(new WorksInfoConsumer(this), new WorksDetailErrorHandler(this, 1));
    }

    public boolean isPagerFragment() {
        return false;
    }

    @Override
    public void initViews() {
        // The work must arrive as the Serializable extra "worksInfo". Without it the activity
        // closes after a toast, and no listeners are attached.
        worksInfo = (WorksListInfo.WorksInfo) mContext.getIntent().getSerializableExtra("worksInfo");
        if (worksInfo == null) {
            ToastHelper.show("数据异常");
            mContext.finish();
            return;
        }
        //获取右上角更多点击事件
        binding.rightIV.setOnClickListener(new WorksMoreClickListener(this));
        //返回点击
        binding.ivBack.setOnClickListener(new WorksDetailBackOrLoginClickListener(this, 1));
        binding.etComment.addTextChangedListener(new MultiTextWatcher(this, 6));
        binding.imagePage.registerOnPageChangeCallback(new ImagePageCallback(this, 2));
        binding.etComment.setOnEditorActionListener(new CommentEditorActionListener(this));
        // Turning off horizontal scrolling together with setMaxLines(20) lets the comment field
        // wrap onto as many as 20 lines instead of scrolling sideways.
        binding.etComment.setHorizontallyScrolling(false);
        binding.etComment.setMaxLines(20);
        binding.etComment.setFocusable(true);

        commentAdapter = new CommentListAdapter();
        // Parent-comment clicks, long presses on a comment's tvContent and sub-comment clicks each
        // go to their own listener. All of them receive this fragment.
        commentAdapter.parentClickListener = new CommentReplyClickListener(this);
        commentAdapter.addChildLongClickViewIds(com.garretix.app.R.id.tvContent);
        commentAdapter.setOnItemChildLongClickListener(new CommentLongClickListener(this));
        commentAdapter.subItemClickListener = new SubCommentLongClickListener(this);
        getContext();
        binding.rvComment.setLayoutManager(new ToggleLinearLayoutManager(1, 2, false));
        // Removing the item animator makes comment rows redraw at once when they change, with no
        // default change animation.
        binding.rvComment.setItemAnimator(null);
        binding.rvComment.setAdapter(commentAdapter);
        // Global layout changes on the root view are passed to the keyboard listener.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new WorksDetailKeyboardListener(this));
        binding.tvLike.setOnClickListener(new WorksDetailLikeClickListener(this));
        binding.tvCollect.setOnClickListener(new WorksDetailCollectClickListener(this));
        // vCommentEditClick covers the comment field while the user is logged out (see onResume),
        // and its click uses variant 0 of the listener that also handles back.
        binding.vCommentEditClick.setOnClickListener(new WorksDetailBackOrLoginClickListener(this, 0));
        binding.tvFollowed.setOnClickListener(new WorksDetailFollowClickListener(this));
        binding.ivAvatar.setOnClickListener(new WorksDetailUserClickListener(this));
        // Binds at once from the intent data, before any loadData response arrives.
        bindWorksInfo();
        // Every WorksEvent posted on the bus is passed to WorksDetailEventConsumer.
        RxEventBus.get().toObservable(this, WorksEvent.class).subscribe(new WorksDetailEventConsumer(this));
    }

    public void loadCommentList() {
        CommonParams params = new CommonParams();
        params.setUserId(UserSession.manager.getUserId());
        params.setWorkId(worksInfo.getId());
        // Comments are requested by work id for the current user, and the result goes to
        // CommentListConsumer.
        RequestModel.request(apiService.getAllCommentByWorkId(params)).subscribe(new CommentListConsumer(this), new WorksDetailErrorHandler(this, 2));
    }

    /**
     * Can be called again after worksInfo changes; every visibility is set on both branches, so a
     * rebind fully overwrites the previous state.
     */
    public void bindWorksInfo() {
        worksInfo.getUserId();
        binding.tvLike.setSelected(worksInfo.isLiked());
        binding.tvLike.setText(String.valueOf(worksInfo.getLikesCount()));
        binding.tvCollect.setSelected(worksInfo.isCollected());
        binding.tvCollect.setText(String.valueOf(worksInfo.getCollectsCount()));
        com.bumptech.glide.c_2.O(binding.ivAvatar, worksInfo.getWorkUserAvatarUrl(), 288);
        binding.tvName.setText(worksInfo.getWorkUserNickName());
        binding.tvTime.setText("编辑于 " + worksInfo.getCreated());
        if (!TextUtils.isEmpty(worksInfo.getIpLocation())) {
            binding.tvAddress.setVisibility(View.VISIBLE);
            binding.tvAddress.setText(worksInfo.getIpLocation());
        } else {
            binding.tvAddress.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(worksInfo.getContent())) {
            binding.tvContent.setVisibility(View.GONE);
        } else {
            binding.tvContent.setText(worksInfo.getContent());
            binding.tvContent.setVisibility(View.VISIBLE);
        }
        // The follow button is hidden when the work belongs to the logged-in user or its author is
        // already followed.
        if (TextUtils.equals(UserSession.manager.getUserId(), worksInfo.getUserId()) || worksInfo.isFollowed()) {
            binding.tvFollowed.setVisibility(View.GONE);
        } else {
            binding.tvFollowed.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(worksInfo.getTitle())) {
            binding.tvTitle.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(worksInfo.getTitle());
        }
        ArrayList<Uri> urisList = new ArrayList<>();
        // Only resources whose type is 1 go into the image pager; any other type is skipped.
        for (ResourceInfo url : worksInfo.getUrls()) {
            if (url.getType() == 1) {
                urisList.add(Uri.parse(url.getUrl()));
            }
        }
        if (urisList.isEmpty()) {
            binding.flImages.setVisibility(View.GONE);
        } else {
            binding.flImages.setVisibility(View.VISIBLE);
            // The index label starts at the first page, so three images show "1/3".
            binding.tvImageIndex.setText("1/" + urisList.size());
            // The adapter is built only on the first bind that has images. Later binds update the
            // label and visibility but do not replace the adapter's list.
            if (imageAdapter == null) {
                imageAdapter = new ImageListAdapter(urisList, null);
                imageAdapter.zoomable = false;
                binding.imagePage.setAdapter(imageAdapter);
                // Keeps up to three pages on each side of the current one attached.
                binding.imagePage.setOffscreenPageLimit(3);
            }
        }

        // The label is shown only for a positive count; a count of 0 hides it.
        if (worksInfo.getCommentCount() > 0) {
            binding.tvCommentLabel.setVisibility(View.VISIBLE);
            binding.tvCommentLabel.setText("评论 " + String.valueOf(worksInfo.getCommentCount()));
        } else {
            binding.tvCommentLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Optimistic toggle: the flag and count change, and the button redraws, before the server
     * replies. For example, 5 collects with collected=false show 4 at once. The count is not
     * bounded at zero.
     */
    public static void doCollect(WorksDetailFragment fragment, WorksListInfo.WorksInfo info, boolean collected) {
        info.setCollected(collected);
        long collectsCount = info.getCollectsCount();
        info.setCollectsCount(collected ? collectsCount + 1L : collectsCount - 1L);
        fragment.binding.tvCollect.setSelected(collected);
        fragment.binding.tvCollect.setText(String.valueOf(info.getCollectsCount()));
        WorksOperationParams params = new WorksOperationParams();
        params.setUserId(UserSession.manager.getUserInfo().getUserId());
        params.setWorkId(info.getId());
        //1 收藏，2 取消收藏
        params.setOperate(collected ? 1 : 2);
        // The success consumer receives the work and the requested state.
        RequestModel.request(fragment.apiService.doCollect(params)).subscribe(new CollectSuccessConsumer(info, collected), new CollectErrorCallback());
    }

    /**
     * Same optimistic pattern as doCollect. For example, 10 likes with liked=true show 11 before
     * the server replies, and LikeSuccessCallback then broadcasts the change.
     */
    public static void doLike(WorksDetailFragment fragment, WorksListInfo.WorksInfo info, boolean liked) {
        info.setLiked(liked);
        long likesCount = info.getLikesCount();
        info.setLikesCount(liked ? likesCount + 1L : likesCount - 1L);
        fragment.binding.tvLike.setSelected(liked);
        fragment.binding.tvLike.setText(String.valueOf(info.getLikesCount()));
        WorksOperationParams params = new WorksOperationParams();
        params.setUserId(UserSession.manager.getUserInfo().getUserId());
        params.setWorkId(info.getId());
        //1 点赞，2 取消点赞
        params.setOperate(liked ? 1 : 2);
        RequestModel.request(fragment.apiService.doLike(params)).subscribe(new LikeSuccessCallback(info, liked), new LikeErrorCallback());
    }

    /**
     * A null comment does nothing. The logged-in user's own comment offers delete through
     * PositionedAction with the clicked position and adapter, while anyone else's comment offers a
     * report built from its user id and row id.
     */
    public static void showCommentOptions(WorksDetailFragment fragment, BaseQuickAdapter adapter, int position, CommentListInfo.CommentInfo info) {
        if (info != null) {
            //自己的评论可删除，他人的评论可举报
            if (TextUtils.equals(info.getUserId(), UserSession.manager.getUserId())) {
                ReportParams.buildCommentReport(info.getUserId(), info.getRowId());
                new OptionMoreDialogFragment("删除评论", new PositionedAction(position, 2, fragment, adapter))
                        .show(fragment.getChildFragmentManager(), "UserDetailMoreActionFragment");
            } else {
                ReportParams params = ReportParams.buildCommentReport(info.getUserId(), info.getRowId());
                new OptionMoreDialogFragment("举报评论", new ReportActionCallback(8, fragment, params))
                        .show(fragment.getChildFragmentManager(), "UserDetailMoreActionFragment");
            }
        }
    }

    /**
     * fatherId and replyUserId are passed on unchanged, so the caller decides whether this is a
     * top-level comment or a reply. The text is read from etComment when this runs.
     */
    public static void publishComment(WorksDetailFragment fragment, String fatherId, String replyUserId) {
        UserSession2 userManager = UserSession.manager;
        if (userManager.isLoggedIn()) {
            fragment.showLoading();
            UserInfo userInfo = userManager.getUserInfo();
            PublishCommentParams params = new PublishCommentParams();
            params.setTextContent(fragment.binding.etComment.getText().toString());
            params.setUserId(userInfo.getUserId());
            params.setWorkId(fragment.worksInfo.getId());
            params.setFatherId(fatherId);
            params.setReplyUserId(replyUserId);
            RequestModel.request(fragment.apiService.publishComment(params)).subscribe(new WorksCommentConsumer(fragment), new WorksDetailErrorHandler(fragment, 0));
        } else {
            ToastHelper.show("请先登录");
            PageNavigator.startPage(fragment.mContext, PageRoute.LOGIN);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so returning from the login page opened by publishComment
        // enables the field and hides the overlay without rebuilding the view.
        if (!UserSession.manager.isLoggedIn()) {
            binding.etComment.setEnabled(false);
            binding.vCommentEditClick.setVisibility(View.VISIBLE);
        } else {
            binding.etComment.setEnabled(true);
            binding.vCommentEditClick.setVisibility(View.GONE);
        }
    }
}
