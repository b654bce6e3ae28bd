package com.garretix.app.ui.page.user;

import androidx.viewbinding.ViewBinding;

import android.text.TextUtils;

import com.google.android.exoplayer2.c_2;
import com.garretix.app.databinding.FragmentQuickLoginEditBinding;
import com.garretix.lib_common.base.BaseFragment;

import app.util.ToastHelper;

import session.UserSession;

/**
 * 页面 = 快捷登录-自定义添加号码
 */
public class QuickLoginEditFragment extends BaseFragment<FragmentQuickLoginEditBinding> {

    @Override
    public final ViewBinding getBinding() {
        return FragmentQuickLoginEditBinding.inflate(getLayoutInflater());
    }

    @Override
    public final String rightBTStr() {
        return "保存";
    }

    @Override
    public final void onRightBTClick() {
        super.onRightBTClick();
        String number = binding.etName.getText().toString();
        if (TextUtils.isEmpty(number) || number.length() != 11) {
            ToastHelper.show("请输入11位号码");
            return;
        }
        String original = UserSession.prefs.getString("keyQuickLoginNumber", "");
        if (!TextUtils.isEmpty(original)) {
            number = c_2.h(original, ",", number);
        }
        String remark = binding.etRemark.getText().toString();
        if (!TextUtils.isEmpty(remark)) {
            number = c_2.h(number, "  ", remark);
        }
        UserSession.prefs.edit().putString("keyQuickLoginNumber", number).apply();

        mContext.finish();
    }
}
