/*
 * Shared listener for the works detail page; the action code chooses between a login gate and back
 * navigation.
 */
package com.garretix.app.ui.page.works;

import android.view.View;

import session.UserSession;
import app.util.ToastHelper;
import com.garretix.app.ui.PageNavigator;
import com.garretix.app.ui.PageRoute;

public final class WorksDetailBackOrLoginClickListener implements View.OnClickListener {
    public final int action;
    public final WorksDetailFragment fragment;

    public WorksDetailBackOrLoginClickListener(WorksDetailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        WorksDetailFragment fragment;
        switch (this.action) {
            case 0:
                // For action 0 a signed-in user sees nothing happen, and a signed-out user gets a
                // log-in prompt and the login page. Any other action code presses back on the
                // fragment's activity context.
                if (!UserSession.INSTANCE.isLoggedIn()) {
                    ToastHelper.show("请先登录");
                    fragment = this.fragment;
                    PageNavigator.startPage(fragment.mContext, PageRoute.LOGIN);
                }
                break;
            default:
                fragment = this.fragment;
                fragment.mContext.onBackPressed();
                break;
        }
    }
}
