/*
 * Shows a paged feed of recommended works whose rows can be collected, liked, commented on, or
 * used to follow the author. The base class drives paging through getRecyclerView,
 * createRecyclerAdapter, getPageSize and requestList, and page results go to
 * DiscoverRefreshListener. Row clicks reach the static accessors through listener objects that
 * hold the fragment. Those accessors call private actions that update the row at once and then
 * send the request. A pull-to-refresh with at least three loaded rows reorders the current rows
 * locally instead of querying the server.
 */
package com.garretix.app.ui.page;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garretix.app.data.ApiService;
import com.garretix.app.data.RequestModel;
import com.garretix.app.data.bean.QueryWorksParams;
import com.garretix.app.data.bean.UserFollowedParams;
import com.garretix.app.data.bean.WorksListInfo;
import com.garretix.app.data.bean.WorksOperationParams;
import com.garretix.app.databinding.FragmentCommonRecycler3Binding;
import com.garretix.app.ui.adapter.DynamicListAdapter;
import com.garretix.app.ui.page.works.CommentDialogFragment;
import com.garretix.lib_common.base.BaseRecyclerAdapter;
import androidx.core.content.ContextCompat;
import app.gallery.ListDividerDecoration;
import dagger.hilt.android.AndroidEntryPoint;
import events.FollowEvent;
import app.chat.RequestErrorHandler;
import util.ListUtils;
import refresh.Refreshable;
import bus.RxEventBus;
import session.UserSession;
import tasks.IndexedRunnable;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现界面
 */

@AndroidEntryPoint
public class DiscoverFragment extends DiscoverFragmentBase implements Refreshable {

    private static final String TAG = "DiscoverFragment";

    ApiService apiService;
    private DynamicListAdapter mListAdapter;

    @Override
    public FragmentCommonRecycler3Binding getBinding() {
        return FragmentCommonRecycler3Binding.inflate(getLayoutInflater());
    }

    /**
     * The row changes before the server answers: the flag flips and the count moves by one, so 5
     * collects shows 6 on collect or 4 on uncollect, and the row at position is redrawn. Operate 1
     * adds and 2 removes. The success handler keeps the item and the requested state. position
     * must still point at this item, or a different row is redrawn.
     */
    private void doCollect(WorksListInfo.WorksInfo item, boolean isCollect, int position) {
        item.setCollected(isCollect);
        long count = item.getCollectsCount();
        item.setCollectsCount(isCollect ? count + 1 : count - 1);
        mListAdapter.notifyItemChanged(position);

        WorksOperationParams param = new WorksOperationParams();
        param.setUserId(UserSession.session.getCurrentUser().getUserId());
        param.setWorkId(item.getId());
        param.setOperate(isCollect ? 1 : 2);
        RequestModel.request(apiService.doCollect(param))
                .subscribe(new DiscoverCollectSuccess(item, isCollect), new DiscoverCollectError());

    }

    /**
     * Same pattern as doCollect, for likes: flag and count change first, then operate 1 (like) or
     * 2 (unlike) goes to the like handlers.
     */
    private void doLike(WorksListInfo.WorksInfo item, boolean isLike, int position) {
        item.setLiked(isLike);
        long count = item.getLikesCount();
        item.setLikesCount(isLike ? count + 1 : count - 1);
        mListAdapter.notifyItemChanged(position);

        WorksOperationParams param = new WorksOperationParams();
        param.setUserId(UserSession.session.getCurrentUser().getUserId());
        param.setWorkId(item.getId());
        param.setOperate(isLike ? 1 : 2);
        RequestModel.request(apiService.doLike(param))
                .subscribe(new DiscoverLikeSuccess(item, isLike), new DiscoverLikeError());
    }

    /**
     * The loading state is shown before the request is sent. Operate is always 1, so this path
     * only follows the author and never unfollows.
     */
    private void doUserFollowed(View view, WorksListInfo.WorksInfo item) {
        showLoading();
        UserFollowedParams params = new UserFollowedParams();
        params.setFollowerId(UserSession.session.getCurrentUser().getUserId());
        params.setFollowingId(item.getUserId());
        params.setOperate(1);
        RequestModel.request(apiService.doUserFollowed(params))
                .subscribe(new DiscoverFollowSuccess(this, view, item), new DiscoverFollowError(this));
    }

    /**
     * FollowEvent posts on the shared bus go to DiscoverUpdateListener, which holds this fragment.
     */
    private void initRxBus() {
        RxEventBus.getInstance().observe(this, FollowEvent.class)
                .subscribe(new DiscoverUpdateListener(this));
    }

    // Accessors used by the listener classes of this page
    public static DynamicListAdapter getListAdapter(DiscoverFragment fragment) {
        return fragment.mListAdapter;
    }

    public static void collect(DiscoverFragment fragment, WorksListInfo.WorksInfo item, boolean isCollect, int position) {
        fragment.doCollect(item, isCollect, position);
    }

    public static void like(DiscoverFragment fragment, WorksListInfo.WorksInfo item, boolean isLike, int position) {
        fragment.doLike(item, isLike, position);
    }

    public static void followUser(DiscoverFragment fragment, View view, WorksListInfo.WorksInfo item) {
        fragment.doUserFollowed(view, item);
    }

    public static void openComments(DiscoverFragment fragment, WorksListInfo.WorksInfo item) {
        fragment.showCommentDialog(item);
    }

    private void showCommentDialog(WorksListInfo.WorksInfo item) {
        new CommentDialogFragment(item).show(getChildFragmentManager(), "CommentDialogFragment");
    }

    @Override
    public BaseRecyclerAdapter createRecyclerAdapter() {
        // Built once and reused, so the child-click ids, both listeners and the works callback are
        // registered a single time even if the base class asks again.
        if (mListAdapter == null) {
            mListAdapter = new DynamicListAdapter();
            // Taps on these child views of a row go to DiscoverItemClickListener. One id here is
            // also registered for long clicks below.
            mListAdapter.addChildClickViewIds(
                    2131362211,
                    2131362874,
                    2131362872,
                    2131362910,
                    2131362337,
                    2131362925,
                    2131362357,
                    2131362879,
                    2131362898);
            mListAdapter.setOnItemChildClickListener(new DiscoverItemClickListener(this));
            mListAdapter.addChildLongClickViewIds(2131362323, 2131362879);
            mListAdapter.setOnItemChildLongClickListener(new DiscoverLongClickListener(this));
            mListAdapter.callback = new DiscoverWorksOpener(this);
        }
        return mListAdapter;
    }

    @Override
    public int getPageSize() {
        return 10;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    public void initViews() {
        super.initViews();
        com.bumptech.glide.d_2.z(getActivity(), 0, binding.includeHead.headRoot);
        binding.includeHead.headRoot.setBackgroundColor(mContext.getColor(2131100662));
        binding.includeHead.ivBack.setVisibility(View.INVISIBLE);
        binding.includeHead.tvTitle.setText("罗马广场");
        binding.includeHead.ivMenu.setVisibility(View.INVISIBLE);
        binding.includeHead.tvRight.setVisibility(View.GONE);
        binding.recyclerView.addItemDecoration(new ListDividerDecoration(mContext,
                android.support.v4.media.session.g_2.q(10.0F), ContextCompat.getColor(mContext, 2131099747)));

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
        refreshList();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Time on screen in milliseconds, measured from resumeTime in the base class. For example,
        // a resume at 10000 and a pause at 13500 gives 3500.
        long duration = System.currentTimeMillis() - resumeTime;
        android.support.v4.media.session.g_2.P(duration);
    }

    @Override
    public void onRefresh() {
        // If rearranging leaves three or more rows, the adapter is emptied and redrawn, and the
        // rearranged list goes to an IndexedRunnable posted 20 ms later on the recycler view. With
        // two loaded works, for example, the base refresh runs instead.
        List<WorksListInfo.WorksInfo> dataList = mListAdapter.getData();
        ArrayList<WorksListInfo.WorksInfo> newList = ListUtils.INSTANCE.rearrange(dataList);
        if (newList.size() >= 3) {
            setVirtualRefresh();
            mListAdapter.getData().clear();
            mListAdapter.notifyDataSetChanged();
            binding.recyclerView.postDelayed(new IndexedRunnable(7, this, newList), 20);
        } else {
            super.onRefresh();
        }
    }

    @Override
    public void refresh() {
        // autoRefresh is started only when the layout exists and is not already refreshing, so a
        // refresh call made during a running refresh does nothing.
        if (refreshLayout != null) {
            if (!refreshLayout.isRefreshing()) {
                refreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public void requestList(int currentPage) {
        QueryWorksParams params = new QueryWorksParams();
        params.setUserId(UserSession.session.getUserId());
        params.addVisibility(String.valueOf(1));
        RequestModel.request(apiService.getRecommendWorks(params, currentPage, getPageSize()))
                .subscribe(new DiscoverRefreshListener(this), new RequestErrorHandler(this, 9));
    }

}
