/*
 * Search-results page for groups, built on HiltSearchGroupsFragmentBase, which drives the list
 * lifecycle and calls the overrides here. createRecyclerAdapter lazily builds one
 * SearchGroupListAdapter, and initViews then wires its child-view clicks to
 * GroupApplyClickListener. requestList finishes at once with true and null, and loadData hands off
 * to the base refreshList.
 */
package com.garretix.app.ui.page.search;

import androidx.viewbinding.ViewBinding;

import app.gallery.SpacingItemDecoration;

import app.search.GroupApplyClickListener;
import app.search.HiltSearchGroupsFragmentBase;

import android.support.v4.media.session.g_2;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;
import com.garretix.app.data.ApiService;
import com.garretix.app.databinding.FragmentSearchWorksResBinding;
import com.garretix.app.ui.adapter.SearchGroupListAdapter;
import com.garretix.lib_common.base.BaseRecyclerAdapter;

public class SearchGroupsResFragment extends HiltSearchGroupsFragmentBase {

    /**
     * Static accessor for the fragment's mContext, so code that only holds a fragment reference
     * can reach the host activity.
     */
    public static androidx.appcompat.app.AppCompatActivity hostActivity(SearchGroupsResFragment fragment) {
        return fragment.mContext;
    }

    public static handler.UiHandler handlerOf(SearchGroupsResFragment fragment) {
        return fragment.getHandler();
    }

    /**
     * Set by createRecyclerAdapter and reused afterwards; initViews dereferences it, so it must be
     * set before that runs.
     */
    public SearchGroupListAdapter groupListAdapter;

    public ApiService apiService;

    @Override
    public final ViewBinding getBinding() {
        return FragmentSearchWorksResBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initViews() {
        super.initViews();
        d_2.s(3, "GroupWorksListFragment", "initViews");
        // Without a prior createRecyclerAdapter call this field is still null and the call throws
        // NullPointerException.
        groupListAdapter.addChildClickViewIds(2131362860);
        groupListAdapter.setOnItemChildClickListener(new GroupApplyClickListener(this));
    }

    @Override
    public final void initRecyclerView() {
        super.initRecyclerView();

        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(g_2.q(6.0F)));
    }

    @Override
    public final BaseRecyclerAdapter createRecyclerAdapter() {
        // The null check keeps a single adapter instance, so the click listener registered in
        // initViews stays on the adapter the list uses.
        if (groupListAdapter == null) {
            groupListAdapter = new SearchGroupListAdapter();
        }
        return groupListAdapter;
    }

    @Override
    public final RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    public final void loadData() {
        refreshList();
    }

    @Override
    public final void requestList(int loadPolicy) {
        // Completes the request at once with true and null; apiService is not called here.
        requestListFinish(true, null);
    }
    @Override
    public final String getEmptyMsg() {
        // Empty-state message, Chinese for "no related content".
        return "无相关内容";
    }
}
