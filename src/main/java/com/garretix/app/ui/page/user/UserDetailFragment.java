/*
 * Profile page for one user, showing header info and a paged two-column grid of that user's works.
 * initViews reads "userId" and "followed" from the host activity's intent, closes the page when
 * the id is missing, and sets isSelf by comparing the id with the session user. isSelf then
 * selects the info and works endpoints, shows or hides the follow and message options, and sets
 * the adapter's status display. Server info is rendered by bindUserInfo. The static helpers take
 * the fragment as an argument and act on its binding and apiService. FollowEvent and CommentEvent
 * are observed on RxEventBus with handlers bound to this fragment.
 */
package com.garretix.app.ui.page.user;

import app.task.WebAgentController;
import task.WorkDeleteCallback;

import app.gallery.SpacingItemDecoration;

import event.CommentEvent;
import events.FollowEvent;

import app.chat.ChatErrorHandler;

import bus.RxEventBus;

import app.util2.AnalyticsTracker;

import app.ui.hilt.UserDetailOffsetListener;
import app.ui.hilt.HiltUserDetailFragment;
import hilt.DataHandler;
import hilt.RequestErrorHandler;
import hilt.ViewClickListener;
import hilt.WorksActionListener;
import hilt.FollowEventHandler;
import hilt.CommentEventHandler;

import session.UserSession;
import session.UserSession2;

import android.graphics.Rect;
import android.support.v4.media.session.g_2;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;
import com.garretix.app.R;
import com.garretix.app.data.ApiService;
import com.garretix.app.data.RequestModel;
import com.garretix.app.data.bean.QueryWorksParams;
import com.garretix.app.data.bean.UserFollowedParams;
import com.garretix.app.data.bean.UserInfo;
import com.garretix.app.data.bean.WorksOperationParams;
import com.garretix.app.databinding.FragmentUserDetailBinding;
import com.garretix.app.ui.adapter.UserDetailWorksAdapter;
import com.garretix.lib_common.base.BaseRecyclerAdapter;

import text.TextChecks;

import app.util.ToastHelper;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

public class UserDetailFragment extends HiltUserDetailFragment {

    @Inject
    public ApiService apiService;

    /**
     * Id of the profile being viewed, taken from the intent extra "userId". It feeds isSelf, the
     * info request, the follow target and the works query.
     */
    public String userId;
    /**
     * True only when userId equals the session user's id; it stays false when the session has no
     * UserInfo.
     */
    public boolean isSelf = false;
    /**
     * Initial follow state from the intent extra "followed", defaulting to false. It sets the
     * follow button's text and selected state.
     */
    public boolean followed;

    /**
     * Created once in createRecyclerAdapter and reused. initViews dereferences it after
     * super.initViews(), so it must already exist at that point.
     */
    public UserDetailWorksAdapter worksAdapter;

    /**
     * Works total copied from the last UserInfo passed to bindUserInfo.
     */
    public int worksCount;

    public CommentEvent commentEvent;

    // 头像滑出可见区域时显示顶部的小头像和昵称
    public static void toggleCollapsedHeader(UserDetailFragment fragment) {
        // getGlobalVisibleRect returns false once no part of the large avatar is on screen. Only
        // then are the small avatar and name shown; any visible part hides them again.
        if (fragment.binding.ivAvatar.getGlobalVisibleRect(new Rect())) {
            fragment.binding.ivAvatar2.setVisibility(View.GONE);
            fragment.binding.tvName2.setVisibility(View.GONE);
        } else {
            fragment.binding.ivAvatar2.setVisibility(View.VISIBLE);
            fragment.binding.tvName2.setVisibility(View.VISIBLE);
        }
    }

    // 删除作品
    public static void deleteWork(UserDetailFragment fragment, String workId, int position) {
        // Marks workId as "deleted" on behalf of the session user. It dereferences getUserInfo()
        // directly, so a logged-in session is required. position is passed to WorkDeleteCallback
        // together with the fragment.
        fragment.showLoading();
        WorksOperationParams params = new WorksOperationParams();
        params.setUserId(UserSession.INSTANCE.getUserInfo().getUserId());
        params.setId(workId);
        params.setStatus("deleted");
        RequestModel.request(fragment.apiService.changeWorkStatus(params))
                .subscribe(new WorkDeleteCallback(fragment, position), new RequestErrorHandler(fragment, 1));
    }

    // 关注 / 取消关注
    public static void toggleFollow(UserDetailFragment fragment, boolean follow) {
        fragment.showLoading();
        UserFollowedParams params = new UserFollowedParams();
        params.setFollowerId(UserSession.INSTANCE.getUserInfo().getUserId());
        params.setFollowingId(fragment.userId);
        // follow=true sends operate 1 and follow=false sends operate 2. The same flag is also
        // handed to WebAgentController with selector 6.
        params.setOperate(follow ? 1 : 2);
        RequestModel.request(fragment.apiService.doUserFollowed(params))
                .subscribe(new WebAgentController(fragment, 6, follow), new RequestErrorHandler(fragment, 2));
    }

    // 展示用户信息
    public static void bindUserInfo(UserDetailFragment fragment, UserInfo info) {
        String name;
        // When TextChecks.isEmptyText flags the nickname, both name views get an empty string
        // instead of the raw value.
        if (TextChecks.isEmptyText(info.getNickName())) {
            name = "";
        } else {
            name = info.getNickName();
        }
        fragment.binding.tvName.setText(name);
        fragment.binding.tvName2.setText(name);
        fragment.binding.tvUserId.setText("ID: " + info.getShowUserId());
        // The IP location row is shown with a "IP归属地：" prefix only when a location is present;
        // otherwise it is hidden.
        if (!TextUtils.isEmpty(info.getIpLocation())) {
            fragment.binding.tvAddress.setVisibility(View.VISIBLE);
            fragment.binding.tvAddress.setText("IP归属地：" + info.getIpLocation());
        } else {
            fragment.binding.tvAddress.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(info.getDescription())) {
            fragment.binding.tvDescription.setVisibility(View.GONE);
        } else {
            fragment.binding.tvDescription.setText(info.getDescription());
        }
        // Both avatar views load the URL when it has text; otherwise both use
        // AnalyticsTracker.defaultAvatar().
        if (TextChecks.hasText(info.getAvatarUrl())) {
            c_2.T(fragment.binding.ivAvatar, info.getAvatarUrl());
            c_2.T(fragment.binding.ivAvatar2, info.getAvatarUrl());
        } else {
            c_2.S(fragment.binding.ivAvatar, AnalyticsTracker.defaultAvatar());
            c_2.S(fragment.binding.ivAvatar2, AnalyticsTracker.defaultAvatar());
        }
        fragment.binding.tvFansCounts.setText(String.valueOf(info.getFansCount()));
        fragment.binding.tvLikedCounts.setText(String.valueOf(info.getLikesCount()));
        fragment.binding.tvFollowedCounts.setText(String.valueOf(info.getFollowedCount()));
        // For example, a works count of 12 produces "全部作品（12）". The same count is also kept in
        // worksCount.
        fragment.binding.tvAll.setText("全部作品（" + info.getWorksCount() + "）");
        fragment.worksCount = info.getWorksCount();
    }

    @Override
    public final FragmentUserDetailBinding getBinding() {
        return FragmentUserDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public final int getRecyclerViewType() {
        return 2;
    }

    @Override
    public final void initViews() {
        super.initViews();
        com.bumptech.glide.d_2.z(mContext, 0, binding.appbar);
        com.bumptech.glide.d_2.w(mContext);

        // Both extras come from the host activity's intent, so this page depends on how that
        // activity was started.
        userId = mContext.getIntent().getStringExtra("userId");
        followed = mContext.getIntent().getBooleanExtra("followed", false);

        // Returning here skips the option buttons, the back and right icons, the adapter setup and
        // both event-bus subscriptions.
        if (TextUtils.isEmpty(userId)) {
            mContext.onBackPressed(); // 关闭
            ToastHelper.show("参数错误");
            return; // 参数错误直接返回
        }

        UserSession2 session = UserSession.INSTANCE;
        // With no session UserInfo, isSelf keeps its false default and the page is treated as
        // another user's profile.
        if (session.getUserInfo() != null) {
            isSelf = TextUtils.equals(userId, session.getUserInfo().getUserId());
        }

        if (isSelf) {
            // 查看自己的个人主页
            binding.llOptions.setVisibility(View.GONE);
        } else {
            // 查看他人的个人主页
            binding.tvFollowed.setText(followed ? "取消关注" : "+    关注");
            // The selected state mirrors followed, alongside the "取消关注" / "+    关注" text chosen
            // above.
            binding.tvFollowed.setSelected(followed);
            binding.llOptions.setVisibility(View.VISIBLE);
            binding.tvFollowed.setOnClickListener(new ViewClickListener(this, 0));
            binding.tvSendMsg.setOnClickListener(new ViewClickListener(this, 1));
        }

        // The back and right-icon listeners are attached for both own and others' profiles.
        binding.ivBack.setOnClickListener(new ViewClickListener(this, 2));
        binding.rightIV.setOnClickListener(new ViewClickListener(this, 3));

        // Work status is shown only on one's own profile. Taps on the card, like and status views
        // of each item go to WorksActionListener.
        worksAdapter.showStatus = isSelf;
        worksAdapter.addChildClickViewIds(R.id.card_view, R.id.tv_like, R.id.tv_status);
        worksAdapter.setOnItemChildClickListener(new WorksActionListener(this));

        RxEventBus.getDefault()
                .observe(this, FollowEvent.class)
                .subscribe(new FollowEventHandler(this));

        RxEventBus.getDefault()
                .observe(this, CommentEvent.class)
                .subscribe(new CommentEventHandler(this));
    }

    @Override
    public final void loadData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        // Both branches send the same single "userId" parameter; only the endpoint differs between
        // own and others' profiles.
        RequestModel.request(isSelf ? apiService.getUserInfo(params) : apiService.getAuthorInfo(params))
                .subscribe(new DataHandler(this, 1), new ChatErrorHandler(3));
    }

    @Override
    public final void initRecyclerView() {
        super.initRecyclerView();
        // 类型 0 的缓存上限设为 10，多余的缓存移除
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        viewPool.setMaxRecycledViews(0, 10);
        binding.recyclerView.setRecycledViewPool(viewPool);
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(g_2.q(5f)));
        // The collapsing header reports each offset change to a UserDetailOffsetListener bound to
        // this fragment.
        binding.headerLayout.addOnOffsetChangedListener(new UserDetailOffsetListener(this));
    }

    @Override
    public final BaseRecyclerAdapter createRecyclerAdapter() {
        // The null check keeps a single adapter instance even if this method is called more than
        // once.
        if (worksAdapter == null) {
            worksAdapter = new UserDetailWorksAdapter();
        }
        return worksAdapter;
    }

    @Override
    public final void requestList(int currPage) {
        QueryWorksParams params = new QueryWorksParams();
        // The viewer's id comes from getCurrentUserId, while the owner of the works is userId, so
        // the query carries both.
        params.setUserId(UserSession.INSTANCE.getCurrentUserId());
        params.setWorkUserId(userId);

        // Each page asks for 10 items, the same number getPageSize returns.
        RequestModel.request(isSelf ?
                        apiService.getAllWorksByUserId(params, currPage, 10) :
                        apiService.getAuthorWorksList(params, currPage, 10))
                .subscribe(new DataHandler(this, 0), new RequestErrorHandler(this, 0));
    }

    @Override
    public final int getGridLayoutColumns() {
        return 2;
    }

    @Override
    public final RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    public final int getPageSize() {
        // Matches the page size of 10 sent in requestList.
        return 10;
    }

    @Override
    public final boolean canScrollVertically() {
        return false;
    }

    @Override
    public final boolean isCanLoadMore() {
        return true;
    }
}
