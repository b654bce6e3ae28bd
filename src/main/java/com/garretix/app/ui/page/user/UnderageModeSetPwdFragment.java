/*
 * Screen fragment for setting the underage mode password. onEnsureClick reads both password fields
 * and stops with a toast at the first failing check: first field empty, second field empty, then
 * mismatch. When they match, it writes the password into UserSession.preferences under
 * "UnderageModeData", shows a success message and schedules a delayed close. initViews routes the
 * confirm button to a ClickListener built with this fragment and selector 6.
 */
package com.garretix.app.ui.page.user;

import task.ClickListener;

import session.UserSession;

import app.player.codec.DispatchRunnable;

import android.text.TextUtils;

import com.garretix.app.databinding.FragmentUnderageModeSetPwdBinding;
import com.garretix.app.ui.page.UnderageModeActivity;
import com.garretix.app.ui.PageNavigator;
import com.garretix.lib_common.base.BaseFragment;

import app.util.ToastHelper;

/**
 * 设置青少年模式密码
 */
public class UnderageModeSetPwdFragment extends BaseFragment<FragmentUnderageModeSetPwdBinding> {

    // 打开青少年模式页面
    public static void startUnderageModeActivity(UnderageModeSetPwdFragment fragment) {
        PageNavigator.startActivityOf(fragment.mContext, UnderageModeActivity.class);
    }

    // 校验两次输入的密码，一致则保存并延迟关闭
    public static void onEnsureClick(UnderageModeSetPwdFragment fragment) {
        // The checks form one else chain, so a mismatch is only reported when both fields hold
        // text. For example, "123456" and "123465" show the mismatch toast and nothing is saved.
        String pwd = fragment.binding.etPwd1.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            ToastHelper.show("请输入6位数字密码");
        } else {
            String pwdAgain = fragment.binding.etPwd2.getText().toString();
            if (TextUtils.isEmpty(pwdAgain)) {
                ToastHelper.show("请再次输入密码");
            } else if (!TextUtils.equals(pwd, pwdAgain)) {
                ToastHelper.show("两次密码输入不一致");
            } else {
                if (TextUtils.isEmpty(pwd)) {
                    com.bumptech.glide.d_2.s(5, "UnderageModeManager", "startUnderageMode: params error");
                } else {
                    // SharedPreferences.apply() updates the in-memory value at once and writes it
                    // to disk in the background.
                    UserSession.preferences.edit().putString("UnderageModeData", pwd).apply();
                }
                fragment.showMessage("设置成功", 2131755073, 1000, false);
                // The same 1000 passed as the message duration is used as the close delay. After
                // that delay, the DispatchRunnable with selector 7 runs with this fragment.
                fragment.closeDelayed(1000, new DispatchRunnable(fragment, 7));
            }
        }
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
    public final FragmentUnderageModeSetPwdBinding getBinding() {
        return FragmentUnderageModeSetPwdBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initViews() {

        binding.tvEnsure.setOnClickListener(new ClickListener(this, 6));
    }
}
