/*
 * Drives a paged RecyclerView list inside a fragment: subclasses supply the adapter, the view and
 * requestList, and hand each result back through requestListFinish. initViews builds the adapter,
 * picks a layout manager and wires the adapter's load-more module to a RecyclerRefreshListener. A
 * pull-to-refresh goes through onRefresh and refreshList to requestList(1), while reaching the
 * list end goes through the listener to loadMore, which requests currentPage. mLoadState records
 * which request is in flight until its result arrives, and hasMoreData and currentPage decide
 * whether a next page may load and which one.
 */
package com.garretix.lib_common.base;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.viewbinding.ViewBinding;
import layoutmanager.ListLayoutManager;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import app.util.ToastHelper;

import java.util.List;

public abstract class BaseRecyclerFragment<B extends ViewBinding> extends BaseFragment<B> {
    protected RecyclerView.LayoutManager mLayoutManager;
    protected RecyclerView mRecyclerView;
    protected BaseRecyclerAdapter mRecyclerAdapter;
    /**
     * True only while the last page came back full; load-more requests are blocked while it is
     * false.
     */
    protected boolean hasMoreData = false;
    /**
     * Copy of hasMoreData taken when a refresh starts, put back if that refresh fails while items
     * are still shown.
     */
    protected boolean lastHasMoreData = false;
    /**
     * Set on failed or empty results and cleared when a new request starts; nothing in this class
     * reads it.
     */
    protected boolean isErr = false;
    /**
     * Next page to request: 2 after a refresh returns data, then incremented after each non-empty
     * next page.
     */
    protected int currentPage = 1;
    protected boolean isShowFootFinal = true;
    protected static final int STATE_NONE = 0;
    protected static final int STATE_REFRESH = 1;
    protected static final int STATE_LOADMORE = 2;
    protected static final int STATE_VIRTUAL_REFRESH = 3;
    /**
     * Which request is awaiting requestListFinish; STATE_NONE means none.
     */
    protected int mLoadState = STATE_NONE;
    protected static final int TYPE_SIMPLE_LIST = 0;
    protected static final int TYPE_SIMPLE_GRID = 1;
    protected static final int TYPE_STAGGERED_GRID = 2;

    public abstract RecyclerView getRecyclerView();

    public boolean canScrollVertically() {
        return true;
    }

    public boolean checkLoadMore() {
        // Same test the load-more listener makes, without the isCanLoadMore part.
        return this.hasMoreData && this.mLoadState == STATE_NONE;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return this.mLayoutManager;
    }

    /**
     * A page shorter than this is taken as the last one.
     */
    public int getPageSize() {
        return 10;
    }

    public abstract void requestList(int page);

    public abstract BaseRecyclerAdapter createRecyclerAdapter();

    public boolean isCanLoadMore() {
        return true;
    }

    @Override
    public void initViews() {
        // The adapter must exist before initRecyclerView, which attaches it to the view; a null
        // from either factory method aborts with a RuntimeException.
        this.mRecyclerAdapter = createRecyclerAdapter();
        this.mRecyclerView = getRecyclerView();
        if (this.mRecyclerAdapter == null || this.mRecyclerView == null) {
            throw new RuntimeException("mRecyclerAdapter or mRecyclerView can not be null !");
        }
        initRecyclerView();
        this.mRecyclerAdapter.getLoadMoreModule().setLoadMoreView(new SimpleLoadMoreView());
        this.mRecyclerAdapter.getLoadMoreModule().setEnableLoadMore(isCanLoadMore());
        // The load-more listener is registered only when subclasses allow loading more.
        if (isCanLoadMore()) {
            BaseLoadMoreModule loadMore = this.mRecyclerAdapter.getLoadMoreModule();
            RecyclerRefreshListener listener = new RecyclerRefreshListener(this);
            loadMore.setOnLoadMoreListener(listener);
            loadMore.setEnableLoadMore(true);
        }
    }

    @Override
    public void onRefresh() {
        refreshList();
    }

    public void setHasMoreData(boolean hasMore) {
        this.hasMoreData = hasMore;
    }

    public void setShowFootFinal(boolean flag) {
        this.isShowFootFinal = flag;
    }

    /**
     * Call once per requestList result. It resets mLoadState to STATE_NONE, except when the
     * fragment is detached or has no adapter, where it returns first and leaves the state untouched.
     */
    public void requestListFinish(boolean success, List datas) {
        if (getActivity() == null || this.mRecyclerAdapter == null) {
            return;
        }
        int loadState = this.mLoadState;
        // A virtual refresh replaces the list with datas whatever the success flag or size, and
        // always leaves hasMoreData true and currentPage at 2.
        if (loadState == STATE_VIRTUAL_REFRESH) {
            refreshFinish();
            showLoadSuccessLayout();
            this.currentPage = 2;
            this.mRecyclerAdapter.setList(datas);
            this.hasMoreData = true;
            this.mRecyclerAdapter.getLoadMoreModule().loadMoreComplete();
            this.mLoadState = STATE_NONE;
            return;
        }
        // While currentPage is still 1, no page has loaded yet, so even a load-more result is
        // handled as a refresh.
        if (this.currentPage == STATE_REFRESH) {
            this.mLoadState = STATE_REFRESH;
        }
        loadState = this.mLoadState;
        if (loadState == STATE_REFRESH) {
            refreshFinish();
            if (success) {
                if (datas != null && !datas.isEmpty()) {
                    showLoadSuccessLayout();
                    this.currentPage = 2;
                    this.mRecyclerAdapter.setList(datas);
                    // Example with the default page size 10: a 7-item first page ends paging
                    // through loadMoreEnd(true), while a 10-item page leaves more to load.
                    if (datas.size() < getPageSize()) {
                        this.hasMoreData = false;
                        this.mRecyclerAdapter.getLoadMoreModule().loadMoreEnd(true);
                    } else {
                        this.hasMoreData = true;
                        this.mRecyclerAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                } else {
                    // An empty or null successful refresh still replaces the list, so the old
                    // items go.
                    this.mRecyclerAdapter.setList(datas);
                    this.isErr = true;
                    loadError(STATE_REFRESH);
                }
            } else {
                this.isErr = true;
                // A failed refresh keeps the items already shown and restores the pre-refresh
                // hasMoreData so paging can resume; only an empty list goes to loadError.
                if (this.mRecyclerAdapter.getData().size() > 0) {
                    this.hasMoreData = this.lastHasMoreData;
                    ToastHelper.show("加载失败，稍后再试");
                } else {
                    loadError(STATE_LOADMORE);
                }
            }
        } else if (loadState == STATE_LOADMORE) {
            if (success) {
                if (datas != null && !datas.isEmpty()) {
                    this.currentPage++;
                    BaseRecyclerAdapter adapter = this.mRecyclerAdapter;
                    List list = adapter.getData();
                    list.addAll(datas);
                    // The inserted range starts after the old items: 20 shown plus 10 new makes
                    // the list 30 long, so positions 20 to 29 are announced.
                    adapter.notifyItemRangeInserted(list.size() - datas.size(), datas.size());
                    // When the list was empty before this page, the whole data set is also
                    // redrawn.
                    if (adapter.getData().size() == datas.size()) {
                        adapter.notifyDataSetChanged();
                    }
                    if (datas.size() < getPageSize()) {
                        this.hasMoreData = false;
                        // Whether the end footer stays visible follows isShowFootFinal, whose
                        // negation is passed to loadMoreEnd.
                        this.mRecyclerAdapter.getLoadMoreModule().loadMoreEnd(!this.isShowFootFinal);
                    } else {
                        this.hasMoreData = true;
                        this.mRecyclerAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                } else {
                    // An empty next page ends paging in the footer but leaves hasMoreData and
                    // currentPage unchanged.
                    this.mRecyclerAdapter.getLoadMoreModule().loadMoreEnd(!this.isShowFootFinal);
                }
            } else {
                this.isErr = true;
                BaseLoadMoreModule loadMore = this.mRecyclerAdapter.getLoadMoreModule();
                // loadMoreFail is called only when the module has a load-more view.
                if (loadMore.hasLoadMoreView()) {
                    loadMore.loadMoreFail();
                }
            }
        }
        // Every path after the virtual-refresh branch ends here, which frees the way for the next
        // request.
        this.mLoadState = STATE_NONE;
    }

    public int getRecyclerViewType() {
        return TYPE_SIMPLE_LIST;
    }

    public int getGridLayoutColumns() {
        // The column count defaults to 1 unless overridden.
        return TYPE_SIMPLE_GRID;
    }

    public void initRecyclerView() {
        // Only the simple grid uses FragmentGridLayoutManager, so only there can
        // canScrollVertically lock scrolling. mLayoutManager is not assigned in the list case.
        if (getRecyclerViewType() == TYPE_STAGGERED_GRID) {
            int gridLayoutColumns = getGridLayoutColumns();
            this.mLayoutManager = new StaggeredGridLayoutManager(gridLayoutColumns, StaggeredGridLayoutManager.VERTICAL);
            this.mRecyclerView.setLayoutManager(this.mLayoutManager);
        } else if (getRecyclerViewType() == TYPE_SIMPLE_GRID) {
            int gridLayoutColumns = getGridLayoutColumns();
            this.mLayoutManager = new FragmentGridLayoutManager(this, gridLayoutColumns);
            ((LinearLayoutManager) this.mLayoutManager).setOrientation(TYPE_SIMPLE_GRID);
            this.mRecyclerView.setLayoutManager(this.mLayoutManager);
        } else {
            getContext();
            ListLayoutManager listLayoutManager = new ListLayoutManager(this);
            this.mRecyclerView.setLayoutManager(listLayoutManager);
        }
        // With no item animator, inserted pages and replaced lists appear without animation.
        this.mRecyclerView.setItemAnimator(null);
        this.mRecyclerView.setAdapter(this.mRecyclerAdapter);
    }

    public void resetRefreshState() {
        this.isErr = false;
        // Saving and then clearing hasMoreData blocks load-more while the refresh is in flight.
        this.lastHasMoreData = this.hasMoreData;
        this.hasMoreData = false;
        this.mLoadState = STATE_REFRESH;
    }

    public void setVirtualRefresh() {
        // This only marks the state; the caller must then deliver data through requestListFinish,
        // which takes the virtual branch.
        resetRefreshState();
        this.mLoadState = STATE_VIRTUAL_REFRESH;
    }

    public void refreshList() {
        resetRefreshState();
        // Page 1 is requested by passing STATE_REFRESH, whose value is 1; currentPage is not reset
        // here.
        requestList(STATE_REFRESH);
    }

    public void loadMore() {
        // A second concurrent next-page request is refused, and stopScroll halts any fling before
        // the request goes out.
        if (this.mLoadState == STATE_LOADMORE) {
            return;
        }
        this.mRecyclerView.stopScroll();
        this.isErr = false;
        this.mLoadState = STATE_LOADMORE;
        requestList(this.currentPage);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.mRecyclerAdapter != null) {
            // Clearing the data and dropping the adapter makes later requestListFinish calls
            // return early.
            this.mRecyclerAdapter.getData().clear();
            this.mRecyclerAdapter = null;
        }
    }
}
