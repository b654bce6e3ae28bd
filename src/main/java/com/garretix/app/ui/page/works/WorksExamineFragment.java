/*
 * Lists the current user's works whose status is "review" in a paged recycler and lets each item
 * be acted on through its child views. requestList fetches one page of getPageSize() items and
 * passes results to CallbackDispatcher, with errors going to RequestErrorHandler. changeWorkStatus
 * sends a status change for a single work and passes the fragment and the item's list position to
 * WorksPassSuccessConsumer.
 */
package com.garretix.app.ui.page.works;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.CallbackDispatcher;
import app.gallery.ListDividerDecoration;
import app.chat.RequestErrorHandler;
import androidx.core.content.ContextCompat;
import session.UserSession;

import com.garretix.app.R;
import com.garretix.app.data.ApiService;
import com.garretix.app.data.RequestModel;
import com.garretix.app.data.bean.CommonParams;
import com.garretix.app.data.bean.WorksListInfo;
import com.garretix.app.data.bean.WorksOperationParams;
import com.garretix.app.databinding.FragmentCommonRecycler4Binding;
import com.garretix.app.ui.adapter.WorksExamineListAdapter;
import com.garretix.lib_common.base.BaseRecyclerAdapter;

public class WorksExamineFragment extends HiltBaseRecyclerFragment {

    //申请列表
    public WorksExamineListAdapter adapter;
    public ApiService apiService;

    /**
     * Shows loading, then sends the given status string unchanged for the work's id. The position
     * goes only to the success consumer; a failure reports to the fragment alone.
     */
    public static void changeWorkStatus(WorksExamineFragment fragment, WorksListInfo.WorksInfo info, int position, String status) {
        fragment.showLoading();
        WorksOperationParams params = new WorksOperationParams();
        params.setUserId(UserSession.manager.getUserInfo().getUserId());
        params.setId(info.getId());
        params.setStatus(status);
        RequestModel.request(fragment.apiService.changeWorkStatus(params)).subscribe(new WorksPassSuccessConsumer(fragment, position), new WorksPassFailureCallback(fragment));
    }

    @Override
    public FragmentCommonRecycler4Binding getBinding() {
        return FragmentCommonRecycler4Binding.inflate(getLayoutInflater());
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
    public void loadData() {
        // Initial loading goes through the same refreshList path as a pull-to-refresh.
        refreshList();
    }

    @Override
    public void initViews() {
        super.initViews();
        binding.recyclerView.addItemDecoration(new ListDividerDecoration(mContext, android.support.v4.media.session.g_2.q(10.0F), ContextCompat.getColor(mContext, 2131099747)));
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }


    @Override
    public void requestList(int pageIndex) {
        CommonParams params = new CommonParams();
        params.setUserId(UserSession.manager.getUserInfo().getUserId());
        // The "review" filter is fixed; the page index comes from the caller and the page size
        // from getPageSize().
        params.setStatus("review");
        RequestModel.request(apiService.getAllWorksByStatus(params, pageIndex, getPageSize())).subscribe(new CallbackDispatcher(this, 29), new RequestErrorHandler(this, 15));
    }

    @Override
    public int getPageSize() {
        return 10;
    }

    @Override
    public BaseRecyclerAdapter createRecyclerAdapter() {
        // The adapter is created and configured only once, so repeated calls return the same
        // instance and do not register its listeners twice.
        if (adapter == null) {
            adapter = new WorksExamineListAdapter();
            // All of these child views, including pass and not-pass, send their clicks to one
            // WorksExamineItemClickListener.
            adapter.addChildClickViewIds(2131362211, R.id.tv_pass, R.id.tv_not_pass, R.id.iv_image, R.id.rl_item, R.id.tv_name, R.id.iv_avatar);
            adapter.setOnItemChildClickListener(new WorksExamineItemClickListener(this));
            adapter.itemListener = new WorksExamineSelectCallback(this);
        }
        return adapter;
    }
}
