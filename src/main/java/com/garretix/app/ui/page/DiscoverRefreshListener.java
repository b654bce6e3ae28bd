/*
 * Consumes a list response for DiscoverFragment. While refreshing, it keeps the copyList result
 * for the current items, clears and redraws the adapter, then posts a RefreshRunnable with those
 * items and the response 20 ms later on the recycler view. Otherwise it hands the response's works
 * list to requestListFinish as a successful load.
 */
package com.garretix.app.ui.page;

import com.garretix.app.data.bean.WorksListInfo;
import com.garretix.app.databinding.FragmentCommonRecycler3Binding;

import io.reactivex.functions.Consumer;
import com.garretix.app.data.BaseResponse;
import task.RefreshRunnable;
import util.ListUtils;

import java.util.ArrayList;

public final class DiscoverRefreshListener implements Consumer {
    public final DiscoverFragment fragment;

    public DiscoverRefreshListener(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object data) {
        BaseResponse result = (BaseResponse) data;
        if (fragment.isRefreshing()) {
            // copyList runs before clear() empties the adapter's list.
            ArrayList<WorksListInfo.WorksInfo> copyList = ListUtils.INSTANCE.copyList(DiscoverFragment.getListAdapter(fragment).getData());
            // 刷新
            DiscoverFragment.getListAdapter(fragment).getData().clear();
            DiscoverFragment.getListAdapter(fragment).notifyDataSetChanged();
            ((FragmentCommonRecycler3Binding) fragment.binding).recyclerView.postDelayed(new RefreshRunnable(this, copyList, result, 2), 20);
        } else {
            WorksListInfo listInfo = (WorksListInfo) result.getData();
            fragment.requestListFinish(true, listInfo.getWorksList());
        }
    }
}
