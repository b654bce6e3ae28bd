package com.garretix.app.ui.page.user;

import androidx.viewbinding.ViewBinding;

import app.chat.RequestErrorHandler;

import app.ui.hilt.FansListListener;

import androidx.recyclerview.widget.RecyclerView;

import com.garretix.app.AppContext;
import com.garretix.app.R;
import com.garretix.app.data.RequestModel;
import com.garretix.app.data.bean.CommonParams;
import com.garretix.app.databinding.FragmentCommonRecycler4Binding;
import com.garretix.app.ui.adapter.MyFansListAdapter;
import com.garretix.lib_common.base.BaseRecyclerAdapter;
import com.garretix.lib_common.base.BaseRecyclerFragment;

import session.UserSession;

/**
 * 我的粉丝列表
 */
public class MyFansListFragment extends BaseRecyclerFragment<FragmentCommonRecycler4Binding> {

    public static androidx.appcompat.app.AppCompatActivity getHostContext(MyFansListFragment fragment) {
        return fragment.mContext;
    }

    public static androidx.appcompat.app.AppCompatActivity getHostAppCompatActivity(MyFansListFragment fragment) {
        return fragment.mContext;
    }

    public MyFansListAdapter adapter;

    @Override
    public final ViewBinding getBinding() {
        return FragmentCommonRecycler4Binding.inflate(getLayoutInflater());
    }

    @Override
    public final int getPageSize() {
        return 1000;
    }

    @Override
    public final RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    public final BaseRecyclerAdapter createRecyclerAdapter() {
        if (adapter == null) {
            adapter = new MyFansListAdapter();
        }
        return adapter;
    }

    @Override
    public final void initViews() {
        super.initViews();
        adapter.addChildClickViewIds(R.id.tv_send_msg, R.id.iv_avatar, R.id.iv_gender);
        adapter.setOnItemChildClickListener(new FansListListener(this));
    }

    @Override
    public final boolean isAutoLoad() {
        return true;
    }

    @Override
    public final boolean isPagerFragment() {
        return false;
    }

    @Override
    public final void loadData() {
        refreshList();
    }

    @Override
    public final void requestList(int page) {
        CommonParams common = new CommonParams();
        common.setUserId(UserSession.instance.getUserId());
        RequestModel.request(AppContext.sharedApiService.getFansUserList(common))
                .subscribe(new FansListListener(this), new RequestErrorHandler(this, 6));
    }
}
