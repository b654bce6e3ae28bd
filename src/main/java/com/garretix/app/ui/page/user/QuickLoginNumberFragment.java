package com.garretix.app.ui.page.user;

import app.task.WebAgentController;

import androidx.viewbinding.ViewBinding;

import app.delegate.MultiModeDelegate;

import app.ui.hilt.QuickLoginErrorHandler;
import app.ui.hilt.HiltQuickLoginNumberFragment;
import app.ui.hilt.DelayedActionRunnable;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.garretix.app.R;
import com.garretix.app.data.ApiService;
import com.garretix.app.data.RequestModel;
import com.garretix.app.databinding.FragmentCommonRecycler2Binding;
import com.garretix.app.ui.adapter.QuickLoginNumberAdapter;
import com.garretix.app.ui.PageRoute;
import com.garretix.app.ui.page.main.MainActivity;
import com.garretix.app.ui.PageNavigator;
import com.garretix.lib_common.base.BaseRecyclerAdapter;

import session.UserSession;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * 页面 = 快捷登录-查看/自定义添加号码
 */
public class QuickLoginNumberFragment extends HiltQuickLoginNumberFragment {

    public ApiService apiService;

    public QuickLoginNumberAdapter adapter;

    @Override
    public final ViewBinding getBinding() {
        return FragmentCommonRecycler2Binding.inflate(getLayoutInflater());
    }

    @Override
    public final RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    public final void requestList(int page) {
        String list = UserSession.prefs.getString("keyQuickLoginNumber", "");
        if (!TextUtils.isEmpty(list)) {
            String[] split = list.split(",");
            ArrayList<String> numberList = new ArrayList<>(Arrays.asList(split));
            requestListFinish(true, numberList);
        } else {
            requestListFinish(false, null);
        }
    }

    @Override
    public final int getPageSize() {
        return 1000;
    }

    @Override
    public final BaseRecyclerAdapter createRecyclerAdapter() {
        if (adapter == null) {
            adapter = new QuickLoginNumberAdapter();
            adapter.addChildClickViewIds(R.id.tv_number);
            adapter.setOnItemChildClickListener(new MultiModeDelegate(this, 15));
        }
        return adapter;
    }

    @Override
    public final boolean isCanLoadMore() {
        return false;
    }

    @Override
    public final int getStatusBarColor() {
        return 2131100662;
    }

    @Override
    public final int getAppbarColor() {
        return 2131100662;
    }

    @Override
    public final String rightBTStr() {
        return "添加";
    }

    @Override
    public final void onRightBTClick() {
        super.onRightBTClick();
        PageNavigator.startPage(mContext, PageRoute.QUICK_LOGIN_EDIT);
    }

    @Override
    public final void onResume() {
        super.onResume();
        refreshList();
    }

    public static void goToMain(QuickLoginNumberFragment fragment) {
        PageNavigator.startActivityOf(fragment.mContext, MainActivity.class);
        fragment.runOnUiThread(new DelayedActionRunnable(0));
    }

    public final void doLogin(String phone, boolean isHx) {
        HashMap<String, String> map = new HashMap<>();
        map.put("phoneNumber", phone);
        map.put("code", "336699");
        RequestModel.request(apiService.doLogin(map)).subscribe(new WebAgentController(this, 4, isHx),
                new QuickLoginErrorHandler(this, isHx));
    }
}
