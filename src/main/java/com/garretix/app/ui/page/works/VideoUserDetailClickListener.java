/*
 * Opens the author's profile page for a logged-in user. The work's user id goes into the bundle
 * under "userId" and its followed flag under "followed". A guest gets a login toast and the login
 * page instead.
 */
package com.garretix.app.ui.page.works;

import android.os.Bundle;
import android.view.View;

import com.garretix.app.ui.PageNavigator;
import com.garretix.app.ui.PageRoute;

import session.UserSession;
import app.util.ToastHelper;

/**
 * 视频用户详情页点击监听类，处理视频用户详情页点击事件
 */
public final class VideoUserDetailClickListener implements View.OnClickListener {

    public final VideoWorksDetailFragment fragment;

    public VideoUserDetailClickListener(VideoWorksDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (UserSession.instance.isLoggedIn()) {
            // 用户详情
            Bundle bundle = new Bundle();
            bundle.putString("userId", fragment.worksInfo.getUserId());
            bundle.putBoolean("followed", fragment.worksInfo.isFollowed());
            PageNavigator.startPageWithArgs(fragment.mContext, PageRoute.USER_DETAIL, bundle);
        } else {
            ToastHelper.show("请先登录");
            PageNavigator.startPage(fragment.mContext, PageRoute.LOGIN);
        }
    }

}
