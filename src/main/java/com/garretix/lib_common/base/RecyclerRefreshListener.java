/*
 * Forwards the refresh layout's pull-to-refresh to the fragment's onRefresh and the adapter's
 * load-more callback to loadMore.
 */
package com.garretix.lib_common.base;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class RecyclerRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final BaseFragment fragment;

    public RecyclerRefreshListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.fragment.onRefresh();
    }

    // Requests the next page only when loading more is enabled, more data exists and nothing is loading.
    public void onLoadMore() {
        // The cast needs a BaseRecyclerFragment, which initViews supplies; loadMore itself does
        // not check hasMoreData, so this test is what stops paging past the last page.
        BaseRecyclerFragment recyclerFragment = (BaseRecyclerFragment) this.fragment;
        if (recyclerFragment.isCanLoadMore() && recyclerFragment.hasMoreData && recyclerFragment.mLoadState == 0) {
            com.bumptech.glide.d_2.s(3, "TAG", "onLoadMoreRequested...");
            recyclerFragment.loadMore();
        }
    }
}
