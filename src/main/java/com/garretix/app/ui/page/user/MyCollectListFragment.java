package com.garretix.app.ui.page.user;

import androidx.viewbinding.ViewBinding;

import androidx.core.content.ContextCompat;

import app.gallery.ListDividerDecoration;

import app.delegate.MultiModeDelegate;

import app.ui.hilt.HiltMyCollectListFragment;
import app.ui.hilt.CollectListClickListener;
import app.ui.hilt.CollectListActionListener;

import android.support.v4.media.session.g_2;

import androidx.recyclerview.widget.RecyclerView;

import com.garretix.app.R;
import com.garretix.app.data.ApiService;
import com.garretix.app.data.RequestModel;
import com.garretix.app.data.bean.CommonParams;
import com.garretix.app.databinding.FragmentCommonRecycler4Binding;
import com.garretix.app.ui.adapter.MyCollectListAdapter;
import com.garretix.lib_common.base.BaseRecyclerAdapter;

import session.UserSession;

import app.chat.RequestErrorHandler;

/**
 * 我的收藏列表
 */
public class MyCollectListFragment extends HiltMyCollectListFragment {

    public static androidx.appcompat.app.AppCompatActivity getHostContext(MyCollectListFragment fragment) {
        return fragment.mContext;
    }

    public static androidx.appcompat.app.AppCompatActivity getHostActivity(MyCollectListFragment fragment) {
        return fragment.mContext;
    }

    public static androidx.appcompat.app.AppCompatActivity getWorksDetailHost(MyCollectListFragment fragment) {
        return fragment.mContext;
    }

    public static androidx.appcompat.app.AppCompatActivity getVideoTopicHost(MyCollectListFragment fragment) {
        return fragment.mContext;
    }

    public static androidx.appcompat.app.AppCompatActivity getHostAppCompatActivity(MyCollectListFragment fragment) {
        return fragment.mContext;
    }

    public static androidx.appcompat.app.AppCompatActivity getImagePreviewHost(MyCollectListFragment fragment) {
        return fragment.mContext;
    }

    public ApiService apiService;

    public MyCollectListAdapter adapter;

    @Override
    public final ViewBinding getBinding() {
        return FragmentCommonRecycler4Binding.inflate(getLayoutInflater());
    }

    @Override
    public final RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    public final int getPageSize() {
        return 10;
    }

    @Override
    public final boolean isAutoLoad() {
        return true;
    }

    @Override
    public final BaseRecyclerAdapter createRecyclerAdapter() {
        if (adapter == null) {
            adapter = new MyCollectListAdapter();
            adapter.addChildClickViewIds(R.id.fl_media, R.id.tv_title, R.id.iv_avatar, R.id.tv_likes, R.id.iv_gender, R.id.tv_cancel_collect);
            adapter.setOnItemChildClickListener(new CollectListClickListener(this));
            adapter.listener = new CollectListActionListener(this);
        }
        return adapter;
    }

    @Override
    public final boolean isPagerFragment() {
        return false;
    }

    @Override
    public final void initViews() {
        super.initViews();
        binding.recyclerView.addItemDecoration(new ListDividerDecoration(mContext, g_2.q(10.0F), ContextCompat.getColor(mContext, 2131099747)));
    }

    @Override
    public final void loadData() {
        refreshList();
    }

    @Override
    public final void requestList(int page) {
        CommonParams common = new CommonParams();
        common.setUserId(UserSession.instance.getUserInfo().getUserId());
        RequestModel.request(apiService.getAllCollectWorksByUserId(common, page, getPageSize()))
                .subscribe(new MultiModeDelegate(this, 14), new RequestErrorHandler(this, 5));
    }
}
