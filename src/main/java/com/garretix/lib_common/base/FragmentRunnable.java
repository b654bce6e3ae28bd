/*
 * Runnable that dismisses the fragment's loading dialog: action 0 calls dismissLoadingDialogNow
 * and any other action calls dismissLoadingDialog, both static helpers on BaseFragment.
 */
package com.garretix.lib_common.base;

public final class FragmentRunnable implements Runnable {
    public final int action;
    public final BaseFragment fragment;

    public FragmentRunnable(BaseFragment baseFragment, int i) {
        this.action = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                BaseFragment.dismissLoadingDialogNow(this.fragment);
                return;
            default:
                BaseFragment.dismissLoadingDialog(this.fragment);
                return;
        }
    }
}
