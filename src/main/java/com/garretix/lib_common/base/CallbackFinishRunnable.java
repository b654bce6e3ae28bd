/*
 * Runnable whose action code picks the job: 0 runs the optional Runnable param and then calls
 * finish() on the fragment's mContext, and any other code shows the loading dialog with param as
 * its text.
 */
package com.garretix.lib_common.base;

public final class CallbackFinishRunnable implements Runnable {
    public final int action;
    public final BaseFragment fragment;
    public final Object param;

    public CallbackFinishRunnable(BaseFragment baseFragment, Object obj, int i) {
        this.action = i;
        this.fragment = baseFragment;
        this.param = obj;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                // param must match the action, being a Runnable or null for 0 and a String
                // otherwise, or the cast throws.
                BaseFragment baseFragment = this.fragment;
                Runnable callback = (Runnable) this.param;
                if (callback != null) {
                    callback.run();
                }
                baseFragment.mContext.finish();
                return;
            default:
                BaseFragment.showLoadingDialog(this.fragment, (String) this.param);
                return;
        }
    }
}
