/*
 * For a signed-in user, toggles the like state of the work shown on the detail page after an
 * analytics call. Otherwise it shows a log-in prompt and opens the login page.
 */
package com.garretix.app.ui.page.works;

import android.view.View;

import session.UserSession;
import app.util2.AnalyticsTracker;
import app.util.ToastHelper;
import com.garretix.app.data.bean.WorksListInfo;
import com.garretix.app.ui.PageNavigator;
import com.garretix.app.ui.PageRoute;

public final class WorksDetailLikeClickListener implements View.OnClickListener {
    public final WorksDetailFragment fragment;

    public WorksDetailLikeClickListener(WorksDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        WorksDetailFragment fragment;

        if (UserSession.INSTANCE.isLoggedIn()) {
            fragment = this.fragment;
            AnalyticsTracker.track(fragment.mContext);
            WorksListInfo.WorksInfo worksInfo = fragment.worksInfo;
            // Sends the inverse of the current like state: a liked work passes false and is
            // unliked, and an unliked work passes true.
            WorksDetailFragment.doLike(fragment, worksInfo, !worksInfo.isLiked());
        } else {
            ToastHelper.show("请先登录");
            fragment = this.fragment;
            PageNavigator.startPage(fragment.mContext, PageRoute.LOGIN);
        }
    }
}
