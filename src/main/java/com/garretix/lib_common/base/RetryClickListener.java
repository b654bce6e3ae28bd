/*
 * Click listener whose codes 0, 1 and 2 all call loadData on the target as a BaseFragment, while
 * any other code calls onBackPressed on it as a BaseActivity. The target must be of the matching
 * type, or the cast throws.
 */
package com.garretix.lib_common.base;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public RetryClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ((BaseFragment) this.target).loadData();
                return;
            case 1:
                ((BaseFragment) this.target).loadData();
                return;
            case 2:
                ((BaseFragment) this.target).loadData();
                return;
            default:
                ((BaseActivity) this.target).onBackPressed();
                return;
        }
    }
}
