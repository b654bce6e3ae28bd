package com.garretix.app.ui;

import android.view.View;

import com.garretix.lib_common.base.BaseFragment;

/**
 * Type 0 comes from the text button and 1 from the icon. Both call onRightBTClick on the page's
 * fragment.
 */
public final class RightButtonClickListener implements View.OnClickListener {
    public final int type;
    public final BaseFragment fragment;

    public RightButtonClickListener(BaseFragment baseFragment, int type) {
        this.type = type;
        this.fragment = baseFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.fragment.onRightBTClick();
                return;
            default:
                this.fragment.onRightBTClick();
                return;
        }
    }
}
