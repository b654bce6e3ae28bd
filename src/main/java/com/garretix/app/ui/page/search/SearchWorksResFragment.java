/*
 * Search-results page for works, shown as a two-column grid. HiltSearchWorksFragmentBase drives
 * the list through these overrides. A lazily created GroupWorksAdapter sends two child-view ids to
 * WorksItemClickListener, and requestList completes at once with true and null. Four static
 * accessors all return the same mContext under different names.
 */
package com.garretix.app.ui.page.search;

import androidx.viewbinding.ViewBinding;

import app.gallery.SpacingItemDecoration;

import app.search.HiltSearchWorksFragmentBase;
import app.search.WorksItemClickListener;

import android.support.v4.media.session.g_2;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;
import com.garretix.app.data.ApiService;
import com.garretix.app.databinding.FragmentSearchWorksResBinding;
import com.garretix.app.ui.adapter.GroupWorksAdapter;
import com.garretix.lib_common.base.BaseRecyclerAdapter;

public class SearchWorksResFragment extends HiltSearchWorksFragmentBase {

    /**
     * Returns mContext; the three accessors below return exactly the same field, so any of them
     * gives the same activity.
     */
    public static androidx.appcompat.app.AppCompatActivity listHostActivity(SearchWorksResFragment fragment) {
        return fragment.mContext;
    }

    public static androidx.appcompat.app.AppCompatActivity searchHostActivity(SearchWorksResFragment fragment) {
        return fragment.mContext;
    }

    public static androidx.appcompat.app.AppCompatActivity pagerHostActivity(SearchWorksResFragment fragment) {
        return fragment.mContext;
    }

    public static androidx.appcompat.app.AppCompatActivity dialogHostActivity(SearchWorksResFragment fragment) {
        return fragment.mContext;
    }

    /**
     * Filled by createRecyclerAdapter and read without a null check in initViews.
     */
    public GroupWorksAdapter worksAdapter;

    public ApiService apiService;

    @Override
    public final ViewBinding getBinding() {
        return FragmentSearchWorksResBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initViews() {
        super.initViews();
        d_2.s(3, "GroupWorksListFragment", "initViews");
        // Both ids go to the one WorksItemClickListener set on the next line, which receives this
        // fragment.
        worksAdapter.addChildClickViewIds(2131362910, 2131362428);
        worksAdapter.setOnItemChildClickListener(new WorksItemClickListener(this));
    }

    @Override
    public final void initRecyclerView() {
        super.initRecyclerView();

        // Adds a spacing decoration on top of whatever super.initRecyclerView set up, so it must
        // come after that call.
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(g_2.q(6.0F)));
    }

    @Override
    public final BaseRecyclerAdapter createRecyclerAdapter() {
        // A single adapter instance is kept, so the listeners attached in initViews apply to the
        // adapter the grid displays.
        if (worksAdapter == null) {
            worksAdapter = new GroupWorksAdapter();
        }
        return worksAdapter;
    }

    @Override
    public final RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }
    @Override
    public final int getRecyclerViewType() {
        // Layout type 2 for the base class, paired with the two columns returned below.
        return 2;
    }
    @Override
    public final int getGridLayoutColumns() {
        return 2;
    }

    @Override
    public final void loadData() {
        refreshList();
    }

    @Override
    public final void requestList(int loadPolicy) {
        // Finishes the request at once with true and null; no ApiService call is made.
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
