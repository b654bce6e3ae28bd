/*
 * Handles the follow button in VideoWorksDetailFragment. With no logged-in user it shows a login
 * prompt toast and opens the login page. Otherwise it shows the fragment's loading indicator and
 * sends a follow request from the current user to the work's author. The result goes to
 * VideoUserFollowSuccessConsumer, which gets the fragment, the clicked view and the work, or to
 * VideoFollowFailureCallback, which gets the fragment.
 */
package com.garretix.app.ui.page.works;

import android.view.View;

import com.garretix.app.data.RequestModel;
import com.garretix.app.data.bean.UserFollowedParams;
import com.garretix.app.data.bean.WorksListInfo;

import app.util.ToastHelper;
import session.UserSession;
import com.garretix.app.ui.PageNavigator;
import com.garretix.app.ui.PageRoute;

public final class FollowClickListener implements View.OnClickListener {
    public final VideoWorksDetailFragment fragment;

    public FollowClickListener(VideoWorksDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        VideoWorksDetailFragment fragment = this.fragment;
        WorksListInfo.WorksInfo worksInfo = fragment.worksInfo;
        // This check has to come before the params are built, because they dereference getUser()
        // to read the follower id.
        if (UserSession.current.getUser() == null) {
            ToastHelper.show("请先登录");
            PageNavigator.startPage(fragment.mContext, PageRoute.LOGIN);
            return;
        }
        fragment.showLoading();
        UserFollowedParams params = new UserFollowedParams();
        params.setFollowerId(UserSession.current.getUser().getUserId());
        params.setFollowingId(worksInfo.getUserId());
        params.setOperate(1);
        RequestModel.request(fragment.apiService.doUserFollowed(params)).subscribe(new VideoUserFollowSuccessConsumer(fragment, view, worksInfo), new VideoFollowFailureCallback(fragment));
    }
}
