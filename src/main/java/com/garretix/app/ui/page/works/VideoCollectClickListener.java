/*
 * Toggles the favourite state of the shown work for a logged-in user: it records an analytics
 * click, then passes the inverse of the work's collected flag to applyCollect. A guest instead
 * gets a login toast and is sent to the login page.
 */
package com.garretix.app.ui.page.works;

import android.view.View;

import com.garretix.app.ui.PageNavigator;
import com.garretix.app.ui.PageRoute;

import app.util2.AnalyticsTracker;
import session.UserSession;
import app.util.ToastHelper;

/**
 * 视频收藏点击监听类，处理点击事件
 */
public final class VideoCollectClickListener implements View.OnClickListener {

    public final VideoWorksDetailFragment fragment;

    public VideoCollectClickListener(VideoWorksDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (UserSession.instance.isLoggedIn()) {
            // 收藏
            AnalyticsTracker.trackClick(fragment.mContext);
            VideoWorksDetailFragment.applyCollect(fragment, fragment.worksInfo, !fragment.worksInfo.isCollected());
        } else {
            ToastHelper.show("请先登录");
            PageNavigator.startPage(fragment.mContext, PageRoute.LOGIN);
        }
    }

}
