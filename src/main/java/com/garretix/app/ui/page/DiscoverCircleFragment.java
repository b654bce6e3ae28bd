/*
 * Shows a paged feed of works from the users the current user follows, built on
 * DynamicListAdapter. requestList sends the current user id, the page number and a page size of 10
 * to apiService.getFollowingUsersWorks, and hands the result and any error to dispatcher objects.
 * Like and collect change the item and redraw its row before the request goes out, while follow
 * shows a loading state and waits for the reply. The static forwarders let the listener objects
 * made in createRecyclerAdapter reach the private actions. initViews also subscribes to
 * FollowEvent on RxEventBus.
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
import com.garretix.app.databinding.FragmentCommonRecycler4Binding;
import com.garretix.app.ui.adapter.DynamicListAdapter;
import com.garretix.app.ui.page.works.CommentDialogFragment;
import com.garretix.lib_common.base.BaseRecyclerAdapter;

import app.callback.CallbackDispatcher;
import app.chat.RequestErrorHandler;
import app.gallery.ListDividerDecoration;
import session.UserSession;
import bus.RxEventBus;
import events.FollowEvent;
import refresh.Refreshable;
import dagger.hilt.android.AndroidEntryPoint;
import androidx.core.content.ContextCompat;

@AndroidEntryPoint
public class DiscoverCircleFragment extends HiltBaseFragment implements Refreshable {
    private static final String TAG = "DiscoverCircleFragment";
    /**
     * Nothing in this class assigns this field, so it must be set before requestList or any
     * follow, like or collect request runs.
     */
    ApiService apiService;
    /**
     * Created once in createRecyclerAdapter. doLike and doCollect call notifyItemChanged on it, so
     * the adapter must exist before those actions.
     */
    private DynamicListAdapter mListAdapter;

    @Override
    public FragmentCommonRecycler4Binding getBinding() {
        return FragmentCommonRecycler4Binding.inflate(getLayoutInflater());
    }

    public static DynamicListAdapter getListAdapter(DiscoverCircleFragment fragment) {
        return fragment.mListAdapter;
    }

    /**
     * z is the new collected state and i is the adapter position of the row to redraw. applyLike
     * takes the same arguments.
     */
    public static void applyCollect(DiscoverCircleFragment fragment, WorksListInfo.WorksInfo worksInfo, boolean z, int i) {
        fragment.doCollect(worksInfo, z, i);
    }

    public static void applyLike(DiscoverCircleFragment fragment, WorksListInfo.WorksInfo worksInfo, boolean z, int i) {
        fragment.doLike(worksInfo, z, i);
    }

    /**
     * The view is passed on to the follow success handler together with the item.
     */
    public static void applyFollow(DiscoverCircleFragment fragment, View view, WorksListInfo.WorksInfo worksInfo) {
        fragment.doUserFollowed(view, worksInfo);
    }

    public static void openCommentDialog(DiscoverCircleFragment fragment, WorksListInfo.WorksInfo worksInfo) {
        fragment.showCommentDialog(worksInfo);
    }

    @Override
    public boolean isPagerFragment() {
        return false;
    }

    @Override
    public boolean isAutoLoad() {
        return true;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return ((FragmentCommonRecycler4Binding) binding).recyclerView;
    }

    @Override
    public void initViews() {
        super.initViews();
        ((FragmentCommonRecycler4Binding) binding).recyclerView.addItemDecoration(
                new ListDividerDecoration(mContext, android.support.v4.media.session.g_2.q(10.0F),
                        ContextCompat.getColor(mContext, 2131099747)));
        initRxBus();
    }

    @Override
    public int getAppbarColor() {
        return 2131100662;
    }

    @Override
    public void onPause() {
        super.onPause();
        android.support.v4.media.session.g_2.P(System.currentTimeMillis() - resumeTime);
    }

    @Override
    public BaseRecyclerAdapter createRecyclerAdapter() {
        // Creating the adapter lazily means repeated calls return the same adapter, so its click
        // ids and listeners are registered only once.
        if (mListAdapter == null) {
            mListAdapter = new DynamicListAdapter();
            mListAdapter.addChildClickViewIds(2131362211, 2131362874, 2131362872, 2131362910, 2131362337, 2131362925,
                    2131362357, 2131362879, 2131362898);
            mListAdapter.setOnItemChildClickListener(new DiscoverCircleItemClickListener(this));
            mListAdapter.addChildLongClickViewIds(2131362323, 2131362879);
            mListAdapter.setOnItemChildLongClickListener(new DiscoverCircleLongClickListener(this));
            mListAdapter.callback = new DiscoverCircleWorksOpener(this);
        }
        return mListAdapter;
    }

    @Override
    public int getPageSize() {
        return 10;
    }

    @Override
    public void refresh() {
        // Starts a refresh only when the refresh layout exists and is idle, so an ongoing refresh
        // is not restarted.
        if (refreshLayout != null && !refreshLayout.isRefreshing()) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void loadData() {
        // Loading data always goes through refreshList rather than fetching a later page.
        refreshList();
    }

    @Override
    public void requestList(int page) {
        QueryWorksParams params = new QueryWorksParams();
        // Only the current user id is set on the query, which makes the feed depend on who is
        // signed in.
        params.setUserId(UserSession.INSTANCE.getCurrentUserId());
        RequestModel.request(apiService.getFollowingUsersWorks(params, page, getPageSize()))
                .subscribe(new CallbackDispatcher(this, 17), new RequestErrorHandler(this, 8));
    }

    private void initRxBus() {
        // Each FollowEvent posted on the bus is handed to DiscoverCircleUpdateListener.
        RxEventBus.getDefault().toObservable(this, FollowEvent.class).subscribe(new DiscoverCircleUpdateListener(this));
    }

    private void doUserFollowed(View view, WorksListInfo.WorksInfo worksInfo) {
        // The loading indicator is shown before the request is sent. The success and error
        // handlers both receive this fragment.
        showLoading();
        UserFollowedParams params = new UserFollowedParams();
        params.setFollowerId(UserSession.INSTANCE.getUserInfo().getUserId());
        params.setFollowingId(worksInfo.getUserId());
        // The operate code is fixed at 1 here, while like and collect choose between 1 and 2.
        params.setOperate(1);
        RequestModel.request(apiService.doUserFollowed(params)).subscribe(new DiscoverCircleFollowSuccess(this, view, worksInfo),
                new DiscoverCircleFollowError(this));
    }

    private void doCollect(WorksListInfo.WorksInfo worksInfo, boolean z, int i) {
        worksInfo.setCollected(z);
        long collectsCount = worksInfo.getCollectsCount();
        // The count changes locally before the server replies. For example, 5 collects with z true
        // gives 6, and the row is redrawn right away.
        worksInfo.setCollectsCount(z ? collectsCount + 1 : collectsCount - 1);
        mListAdapter.notifyItemChanged(i);
        WorksOperationParams params = new WorksOperationParams();
        params.setUserId(UserSession.INSTANCE.getUserInfo().getUserId());
        params.setWorkId(worksInfo.getId());
        // Sends 1 when collecting and 2 when removing the collect, matching the local change
        // above.
        params.setOperate(z ? 1 : 2);
        // The success and error handlers get the item and the new state, not the adapter position.
        RequestModel.request(apiService.doCollect(params)).subscribe(new DiscoverCircleCollectSuccess(worksInfo, z),
                new DiscoverCircleCollectError());
    }

    private void doLike(WorksListInfo.WorksInfo worksInfo, boolean z, int i) {
        worksInfo.setLiked(z);
        long likesCount = worksInfo.getLikesCount();
        // Like count follows the same local update as collect. For example, 12 likes with z false
        // shows 11 before the request is sent.
        worksInfo.setLikesCount(z ? likesCount + 1 : likesCount - 1);
        mListAdapter.notifyItemChanged(i);
        WorksOperationParams params = new WorksOperationParams();
        params.setUserId(UserSession.INSTANCE.getUserInfo().getUserId());
        params.setWorkId(worksInfo.getId());
        params.setOperate(z ? 1 : 2);
        RequestModel.request(apiService.doLike(params)).subscribe(new DiscoverCircleLikeSuccess(worksInfo, z), new DiscoverCircleLikeError());
    }

    private void showCommentDialog(WorksListInfo.WorksInfo worksInfo) {
        // Shows the dialog with the child fragment manager under a fixed tag, so it belongs to
        // this fragment.
        new CommentDialogFragment(worksInfo).show(getChildFragmentManager(), "CommentDialogFragment");
    }
}
