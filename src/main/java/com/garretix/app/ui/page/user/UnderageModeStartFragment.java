/*
 * Screen fragment for turning the underage mode on. It inflates its binding, reports one fixed
 * color resource for the status bar and the app bar, and hands the confirm button to a
 * ClickListener built with this fragment and selector 7.
 */
package com.garretix.app.ui.page.user;

import task.ClickListener;

import com.garretix.app.databinding.FragmentUnderageModeStartBinding;
import com.garretix.lib_common.base.BaseFragment;

/**
 * 开启青少年模式
 */
public class UnderageModeStartFragment extends BaseFragment<FragmentUnderageModeStartBinding> {

    @Override
    public final int getStatusBarColor() {
        return 2131100662;
    }

    @Override
    public final int getAppbarColor() {
        return 2131100662;
    }

    @Override
    public final FragmentUnderageModeStartBinding getBinding() {
        return FragmentUnderageModeStartBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initViews() {
        binding.tvEnsure.setOnClickListener(new ClickListener(this, 7));
    }

}
