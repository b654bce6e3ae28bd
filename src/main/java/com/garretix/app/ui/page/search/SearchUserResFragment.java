/*
 * Search-results page for users, built on HiltSearchUserFragmentBase. It uses one lazily created
 * SearchUserListAdapter, routes three child-view ids to MultiModeDelegate, and subscribes to
 * FollowEvent on RxEventBus so follow changes reach FollowStateListener. isAutoLoad answers false,
 * and requestList finishes at once with true and null.
 */
package com.garretix.app.ui.page.search;

import androidx.viewbinding.ViewBinding;

import app.gallery.SpacingItemDecoration;

import app.search.FollowStateListener;
import app.search.HiltSearchUserFragmentBase;

import events.FollowEvent;

import bus.RxEventBus;

import app.delegate.MultiModeDelegate;

import android.support.v4.media.session.g_2;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;
import com.garretix.app.data.ApiService;
import com.garretix.app.databinding.FragmentCommonRecycler2Binding;
import com.garretix.app.ui.adapter.SearchUserListAdapter;
import com.garretix.lib_common.base.BaseRecyclerAdapter;

public class SearchUserResFragment extends HiltSearchUserFragmentBase {

    /**
     * Assigned by createRecyclerAdapter; initViews uses it without a null check, so the adapter
     * must exist first.
     */
    public SearchUserListAdapter userListAdapter;

    public ApiService apiService;

    @Override
    public final ViewBinding getBinding() {
        return FragmentCommonRecycler2Binding.inflate(getLayoutInflater());
    }

    @Override
    public final void initViews() {
        super.initViews();
        d_2.s(3, "GroupWorksListFragment", "initViews");
        // All three child view ids share the single delegate registered next, created with this
        // fragment and mode 11.
        userListAdapter.addChildClickViewIds(2131362860, 2131362925, 2131362356);
        userListAdapter.setOnItemChildClickListener(new MultiModeDelegate(this, 11));
        // Each FollowEvent posted on the shared bus is handed to a FollowStateListener built with
        // this fragment; the subscription is made once for each initViews call.
        RxEventBus.getInstance().toObservable(this, FollowEvent.class).subscribe(new FollowStateListener(this));
    }

    @Override
    public final void initRecyclerView() {
        super.initRecyclerView();

        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(g_2.q(6.0F)));
    }

    @Override
    public final BaseRecyclerAdapter createRecyclerAdapter() {
        // Creating the adapter only once keeps the listeners attached in initViews on the instance
        // the list actually shows.
        if (userListAdapter == null) {
            userListAdapter = new SearchUserListAdapter();
        }
        return userListAdapter;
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
        // Reports the request as finished right away with true and null.
        requestListFinish(true, null);
    }

    @Override
    public final String getEmptyMsg() {
        return "无相关内容";
    }

    @Override
    public final boolean isAutoLoad() {
        // Answers false to the base class's auto-load query.
        return false;
    }
}
