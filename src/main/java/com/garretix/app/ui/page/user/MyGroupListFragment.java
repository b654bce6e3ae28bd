package com.garretix.app.ui.page.user;

import androidx.viewbinding.ViewBinding;

import app.ui.hilt.MyGroupListListener;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.garretix.app.R;
import com.garretix.app.databinding.FragmentCommonRecycler4Binding;
import com.garretix.app.ui.adapter.MyGroupListAdapter;
import com.garretix.lib_common.base.BaseRecyclerAdapter;
import com.garretix.lib_common.base.BaseRecyclerFragment;

/**
 * 我的群列表
 */
public class MyGroupListFragment extends BaseRecyclerFragment<FragmentCommonRecycler4Binding> {

    public MyGroupListAdapter adapter;
    public boolean selectMode;    // 是否为选择模式

    public static androidx.appcompat.app.AppCompatActivity getHostAppCompatActivity(MyGroupListFragment fragment) {
        return fragment.mContext;
    }

    @Override
    public final ViewBinding getBinding() {
        return FragmentCommonRecycler4Binding.inflate(getLayoutInflater());
    }

    @Override
    public final RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    public final boolean isPagerFragment() {
        return true;
    }

    @Override
    public final BaseRecyclerAdapter createRecyclerAdapter() {
        if (adapter == null) {
            adapter = new MyGroupListAdapter();
            adapter.selectMode = selectMode;
        }
        return adapter;
    }

    @Override
    public final void initViews() {
        super.initViews();
        if (selectMode) {
            adapter.addChildClickViewIds(R.id.iv_select);
            adapter.setOnItemChildClickListener(new MyGroupListListener(this, 0));
        } else {
            adapter.addChildClickViewIds(R.id.tv_send_msg, R.id.iv_avatar, R.id.iv_gender);
            adapter.setOnItemChildClickListener(new MyGroupListListener(this, 1));
        }
    }

    @Override
    public final void loadData() {
        refreshList();
    }

    @Override
    public final void requestList(int page) {
        EMClient.getInstance().groupManager()
                .asyncGetJoinedGroupsFromServer(page - 1, 10, false, false,
                        new MyGroupListListener(this, 2));
    }
}
