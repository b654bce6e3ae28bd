/*
 * Paged two-column grid of works for one game category, set up through base recycler fragment
 * overrides: pages of 10, auto load off and a white status bar. loadData starts a refresh.
 * requestList sends the current user id with the fixed game and category ids, passing replies to
 * CallbackDispatcher with code 23 and failures to RequestErrorHandler with code 11.
 */
package com.garretix.app.ui.page.works;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garretix.app.R;
import com.garretix.app.data.ApiService;
import com.garretix.app.data.RequestModel;
import com.garretix.app.data.bean.GameCategoryListParams;
import com.garretix.app.databinding.FragmentGroupWorksListBinding;
import com.garretix.app.ui.adapter.GroupWorksAdapter;
import com.garretix.lib_common.base.BaseRecyclerAdapter;

import app.callback.CallbackDispatcher;
import app.chat.RequestErrorHandler;
import app.gallery.SpacingItemDecoration;
import androidx.viewbinding.ViewBinding;
import session.UserSession;

public class GroupWorksListFragment extends HiltGroupWorksListFragmentBase {


    /**
     * Must be set before requestList runs, because it is dereferenced there without a check.
     */
    public ApiService apiService;
    public GroupWorksAdapter adapter;

    /**
     * Fixed at construction and sent unchanged with every page request.
     */
    public final String gameId;
    public final String categoryId;

    public GroupWorksListFragment(String gameId, String categoryId) {
        this.gameId = gameId;
        this.categoryId = categoryId;
    }

    /**
     * This and the next three static accessors all return the same mContext.
     */
    public static AppCompatActivity getHostActivity(GroupWorksListFragment fragment) {
        return fragment.mContext;
    }

    public static AppCompatActivity getOwnerActivity(GroupWorksListFragment fragment) {
        return fragment.mContext;
    }

    public static AppCompatActivity getAttachedActivity(GroupWorksListFragment fragment) {
        return fragment.mContext;
    }

    public static AppCompatActivity getParentActivity(GroupWorksListFragment fragment) {
        return fragment.mContext;
    }

    @Override
    public final int getPageSize() {
        return 10;
    }

    @Override
    public final boolean isPagerFragment() {
        return true;
    }

    @Override
    public final int getRecyclerViewType() {
        return 2;
    }

    @Override
    public final int getGridLayoutColumns() {
        return 2;
    }



    @Override
    public final @ColorRes
    int getStatusBarColor() {
        return R.color._ffffff;
    }

    @Override
    public final boolean isAutoLoad() {
        return false;
    }

    @Override
    public final void initRecyclerView() {
        // The base setup runs first, then a spacing decoration is added to the same recycler view.
        super.initRecyclerView();
        getRecyclerView().addItemDecoration(new SpacingItemDecoration(android.support.v4.media.session.g_2.q(6f)));
    }

    @Override
    public final void initViews() {
        super.initViews();
        // adapter is assigned only in createRecyclerAdapter, so that must have run before this
        // line; only taps on these two child view ids reach the listener.
        adapter.addChildClickViewIds(2131362910, 2131362428);
        adapter.setOnItemChildClickListener(new WorksItemChildClickListener2(this));
    }

    @Override
    public final RecyclerView getRecyclerView() {
        // The inherited binding is cast to this page's binding type to reach its recycler view.
        return ((FragmentGroupWorksListBinding) binding).recyclerView;
    }

    @Override
    public final BaseRecyclerAdapter createRecyclerAdapter() {
        // Lazy creation means repeated calls return the same adapter that initViews configures.
        if (adapter == null) {
            adapter = new GroupWorksAdapter();
        }
        return adapter;
    }

    @Override
    public final ViewBinding getBinding() {
        return FragmentGroupWorksListBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void loadData() {
        refreshList();
    }


    @Override
    public final void requestList(int page) {
        // Each request builds fresh params; the page number and getPageSize(), here 10, are passed
        // as separate arguments.
        GameCategoryListParams params = new GameCategoryListParams();
        params.setUserId(UserSession.instance.getUserId());
        params.setGameId(gameId);
        params.setCategoryId(categoryId);
        RequestModel.request(apiService.getWorksByCategoryIdAndGameId(params, page, getPageSize()))
                .subscribe(new CallbackDispatcher(this, 23), new RequestErrorHandler(this, 11));
    }

}
