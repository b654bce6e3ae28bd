/*
 * Screen fragment for turning the underage mode off. It inflates its own binding and reports one
 * fixed color resource for both the status bar and the app bar. It also wires a text watcher to
 * the first password field and a click listener to the exit-confirm button, each built with this
 * fragment and a selector number.
 */
package com.garretix.app.ui.page.user;

import task.ClickListener;

import app.ui.hilt.MultiTextWatcher;

import com.garretix.app.databinding.FragmentUnderageModeCloseBinding;
import com.garretix.lib_common.base.BaseFragment;

/**
 * 关闭青少年模式
 */
public class UnderageModeCloseFragment extends BaseFragment<FragmentUnderageModeCloseBinding> {

    /**
     * Static accessor that returns the fragment's mContext, so code holding only the fragment
     * reference can reach its host activity.
     */
    public static androidx.appcompat.app.AppCompatActivity getParentActivity(UnderageModeCloseFragment fragment) {
        return fragment.mContext;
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
    public final FragmentUnderageModeCloseBinding getBinding() {
        return FragmentUnderageModeCloseBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initViews() {
        binding.etPwd1.addTextChangedListener(new MultiTextWatcher(this, 0));
        binding.tvExitEnsure.setOnClickListener(new ClickListener(this, 5));
    }
}
