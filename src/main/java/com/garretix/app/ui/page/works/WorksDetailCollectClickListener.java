/*
 * Toggles the collected state of the work shown on the detail page. Signed-out users get a log-in
 * prompt and are sent to the login page instead.
 */
package com.garretix.app.ui.page.works;

import android.view.View;

import session.UserSession;
import app.util2.AnalyticsTracker;
import app.util.ToastHelper;
import com.garretix.app.data.bean.WorksListInfo;
import com.garretix.app.ui.PageNavigator;
import com.garretix.app.ui.PageRoute;

public final class WorksDetailCollectClickListener implements View.OnClickListener {
    public final WorksDetailFragment fragment;

    public WorksDetailCollectClickListener(WorksDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        WorksDetailFragment fragment;
        if (UserSession.INSTANCE.isLoggedIn()) {
            fragment = this.fragment;
            AnalyticsTracker.track(fragment.mContext);
            WorksListInfo.WorksInfo worksInfo = fragment.worksInfo;
            // The inverse of the current state is sent: when isCollected is true, false is passed
            // and the work is uncollected. The analytics call runs before this.
            WorksDetailFragment.doCollect(fragment, worksInfo, !worksInfo.isCollected());
        } else {
            ToastHelper.show("请先登录");
            fragment = this.fragment;
            PageNavigator.startPage(fragment.mContext, PageRoute.LOGIN);
        }
    }
}
