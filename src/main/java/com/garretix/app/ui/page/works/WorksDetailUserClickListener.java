/*
 * Opens the profile page of the work's author for a signed-in user. Otherwise it shows a log-in
 * prompt and opens the login page.
 */
package com.garretix.app.ui.page.works;

import android.os.Bundle;
import android.view.View;

import session.UserSession;
import app.util.ToastHelper;
import com.garretix.app.ui.PageNavigator;
import com.garretix.app.ui.PageRoute;

public final class WorksDetailUserClickListener implements View.OnClickListener {
    public final WorksDetailFragment fragment;

    public WorksDetailUserClickListener(WorksDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        WorksDetailFragment fragment;

        if (UserSession.INSTANCE.isLoggedIn()) {
            fragment = this.fragment;
            Bundle bundle = new Bundle();
            // The profile page gets the author id under "userId" and the current follow state
            // under "followed"; both are read from the works info at click time.
            bundle.putString("userId", fragment.worksInfo.getUserId());
            bundle.putBoolean("followed", fragment.worksInfo.isFollowed());
            PageNavigator.startPageWithArgs(fragment.mContext, PageRoute.USER_DETAIL, bundle);
        } else {
            ToastHelper.show("请先登录");
            fragment = this.fragment;
            PageNavigator.startPage(fragment.mContext, PageRoute.LOGIN);
        }
    }
}
