/*
 * Opens one of four discovery pages on each click, choosing the route from a type fixed at
 * construction and starting it with the fragment's context.
 */
package com.garretix.app.ui.page;

import android.view.View;

import com.garretix.app.ui.PageNavigator;
import com.garretix.app.ui.PageRoute;

public final class DiscoveryHomeClickListener implements View.OnClickListener {
    public final int clickType;
    public final DiscoveryHomeFragment fragment;

    public DiscoveryHomeClickListener(DiscoveryHomeFragment fragment, int type) {
        this.clickType = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Types 0, 1 and 2 select their own routes; any other value, negatives included, falls to
        // DISCOVERY_HL.
        switch (clickType) {
            case 0:
                PageNavigator.startPage(fragment.mContext, PageRoute.DISCOVERY_YXQ);
                break;
            case 1:
                PageNavigator.startPage(fragment.mContext, PageRoute.DISCOVERY_PHB);
                break;
            case 2:
                PageNavigator.startPage(fragment.mContext, PageRoute.DISCOVERY_XZYS);
                break;
            default:
                PageNavigator.startPage(fragment.mContext, PageRoute.DISCOVERY_HL);
                break;
        }
    }
}
