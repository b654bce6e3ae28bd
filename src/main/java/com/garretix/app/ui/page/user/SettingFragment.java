package com.garretix.app.ui.page.user;

import session.UserSession;

import app.chat.GroupJoinChecker;

import app.ui.hilt.SettingClickHandler;
import app.ui.hilt.HiltSettingFragment;
import app.ui.hilt.DelayedActionRunnable;

import app.gallery.ClickDispatcher;

import app.task.WebAgentController;

import android.view.View;

import com.garretix.app.databinding.FragmentSettingBinding;
import com.garretix.app.ui.page.main.MainActivity;
import com.garretix.app.ui.PageNavigator;

import app.util.ToastHelper;

import androidx.viewbinding.ViewBinding;

/**
 * 页面 = 设置
 */
public class SettingFragment extends HiltSettingFragment {

    public static androidx.appcompat.app.AppCompatActivity hostForUnderageMode(SettingFragment fragment) {
        return fragment.mContext;
    }

    public static androidx.appcompat.app.AppCompatActivity hostForUnderageLogin(SettingFragment fragment) {
        return fragment.mContext;
    }

    public static androidx.appcompat.app.AppCompatActivity hostForAbout(SettingFragment fragment) {
        return fragment.mContext;
    }

    public static androidx.appcompat.app.AppCompatActivity hostForUserInfo(SettingFragment fragment) {
        return fragment.mContext;
    }

    public static androidx.appcompat.app.AppCompatActivity hostForUserInfoLogin(SettingFragment fragment) {
        return fragment.mContext;
    }

    public static androidx.appcompat.app.AppCompatActivity hostForUserLog(SettingFragment fragment) {
        return fragment.mContext;
    }

    public static androidx.appcompat.app.AppCompatActivity hostForSdkList(SettingFragment fragment) {
        return fragment.mContext;
    }

    public static androidx.appcompat.app.AppCompatActivity hostForConvention(SettingFragment fragment) {
        return fragment.mContext;
    }

    @Override
    public final ViewBinding getBinding() {
        return FragmentSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initViews() {
        if (UserSession.instance.isLoggedIn()) {
            binding.tvLogout.setVisibility(View.VISIBLE);
        } else {
            binding.tvLogout.setVisibility(View.GONE);
        }

        binding.tvUnderageMode.setOnClickListener(new SettingClickHandler(this, 0));
        binding.tvLogout.setOnClickListener(new ClickDispatcher(this, 3));
        binding.tvAbout.setOnClickListener(new SettingClickHandler(this, 1));
        binding.tvUserInfo.setOnClickListener(new SettingClickHandler(this, 2));
        binding.tvLogCheck.setOnClickListener(new SettingClickHandler(this, 3));
        binding.tvSdkList.setOnClickListener(new SettingClickHandler(this, 4));
        binding.tvCommunityConvention.setOnClickListener(new SettingClickHandler(this, 5));
    }

    public final void doLogoutIM(boolean isClean) {
        com.bumptech.glide.d_2.s(3, "SettingFragment", "doLogoutIM, isRetry: " + isClean);
        GroupJoinChecker.userHelper.execute(new WebAgentController(this, 5, isClean));
    }

    public static void logout(SettingFragment fragment) {
        fragment.dismissLoading();
        ToastHelper.show("已退出登录");
        UserSession.instance.logout();
        GroupJoinChecker.userHelper.loggedIn = false;

        PageNavigator.startActivityOf(fragment.mContext, MainActivity.class);
        fragment.runOnUiThread(new DelayedActionRunnable(1));
    }
}
