/*
 * Runnable that sets the fragment's clickFlag back to true whenever it runs.
 */
package com.garretix.lib_common.base;

public final class ClickFlagResetter implements Runnable {
    public final BaseFragment fragment;

    public ClickFlagResetter(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.clickFlag = true;
    }
}
