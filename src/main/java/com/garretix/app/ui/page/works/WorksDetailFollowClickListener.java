/*
 * Follows the author of the work shown on the detail page. When there is no user info, the click
 * shows a log-in prompt and opens the login page. Otherwise it shows loading and sends one follow
 * request from the current user to the work's author. The outcome goes to the success or the error
 * callback.
 */
package com.garretix.app.ui.page.works;

import android.view.View;

import app.util.ToastHelper;
import session.UserSession;
import com.garretix.app.ui.PageNavigator;
import com.garretix.app.ui.PageRoute;
import com.garretix.app.data.RequestModel;
import com.garretix.app.data.bean.UserFollowedParams;
import com.garretix.app.data.bean.WorksListInfo;

public final class WorksDetailFollowClickListener implements View.OnClickListener {
    public final WorksDetailFragment fragment;

    public WorksDetailFollowClickListener(WorksDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        WorksDetailFragment fragment = this.fragment;

        WorksListInfo.WorksInfo worksInfo = fragment.worksInfo;
        if (UserSession.INSTANCE.getUserInfo() == null) {
            ToastHelper.show("请先登录");
            PageNavigator.startPage(fragment.mContext, PageRoute.LOGIN);
            return;
        }
        fragment.showLoading();
        UserFollowedParams userFollowedParams = new UserFollowedParams();
        // Without a signed-in user the click opens the login page above, so getUserInfo returns a
        // user here.
        userFollowedParams.setFollowerId(UserSession.INSTANCE.getUserInfo().getUserId());
        userFollowedParams.setFollowingId(worksInfo.getUserId());
        userFollowedParams.setOperate(1);
        // The success callback receives the fragment, the clicked view and the works info; the
        // error callback receives only the fragment.
        RequestModel.request(fragment.apiService.doUserFollowed(userFollowedParams)).subscribe(new FollowUserSuccessCallback2(fragment, view, worksInfo), new FollowUserErrorCallback2(fragment));
    }
}
