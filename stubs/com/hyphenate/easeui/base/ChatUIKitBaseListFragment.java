// Stand-in for the chat UI kit's ChatUIKitBaseListFragment (the kit is not served): a list page whose rows come from
// the subclass's adapter; pulling the refresh layout calls refreshData, and a tap on the search bar opens the kit's
// search of people.
package com.hyphenate.easeui.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.databinding.UikitFragmentBaseListBinding;
import com.hyphenate.easeui.feature.group.interfaces.ISearchResultListener;
import com.hyphenate.easeui.feature.search.ChatUIKitSearchActivity;
import com.hyphenate.easeui.feature.search.ChatUIKitSearchType;

import java.util.List;

public abstract class ChatUIKitBaseListFragment<T> extends ChatUIKitBaseFragment<UikitFragmentBaseListBinding> {
    protected ChatUIKitBaseRecyclerViewAdapter<T> mListAdapter;
    protected ISearchResultListener searchResultListener;
    private List<T> pendingData;

    public abstract ChatUIKitBaseRecyclerViewAdapter<T> initAdapter();

    @Override
    public UikitFragmentBaseListBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return UikitFragmentBaseListBinding.inflate(inflater, container, false);
    }

    public RecyclerView initRecyclerView() {
        return getBinding() == null ? null : getBinding().rvList;
    }

    @Override
    public void initView(android.os.Bundle savedInstanceState) {
        mListAdapter = initAdapter();
        RecyclerView recyclerView = initRecyclerView();
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            recyclerView.setAdapter(mListAdapter);
        }
        if (pendingData != null) mListAdapter.setData(pendingData);
    }

    @Override
    public void initListener() {
        if (getBinding() == null) return;
        getBinding().srlContactRefresh.setOnRefreshListener(layout -> refreshData());
        getBinding().searchBar.setOnClickListener(v -> f(this, v));
    }

    // The search bar.
    public static void f(ChatUIKitBaseListFragment<?> fragment, View view) {
        fragment.startActivity(ChatUIKitSearchActivity.createIntent(fragment.requireContext(), ChatUIKitSearchType.USER, null));
    }

    public void refreshData() {
    }

    public void finishRefresh() {
        if (getBinding() != null) getBinding().srlContactRefresh.finishRefresh();
    }

    // Shows these rows, now or once the list exists.
    public void prepareResume(List<T> data) {
        pendingData = data;
        if (mListAdapter != null) mListAdapter.setData(data);
    }

    public void setSearchResultListener(ISearchResultListener listener) {
        searchResultListener = listener;
    }
}
