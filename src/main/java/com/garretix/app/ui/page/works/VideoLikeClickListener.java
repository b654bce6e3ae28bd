/*
 * For a logged-in user, records an analytics click and calls applyLike with the inverse of the
 * work's current liked flag. A guest gets a login toast and is sent to the login page instead.
 */
package com.garretix.app.ui.page.works;

import android.view.View;

import com.garretix.app.ui.PageNavigator;
import com.garretix.app.ui.PageRoute;

import app.util2.AnalyticsTracker;
import session.UserSession;
import app.util.ToastHelper;

/**
 * 视频点赞点击监听类，处理点赞按钮的点击事件
 */
public final class VideoLikeClickListener implements View.OnClickListener {

    public final VideoWorksDetailFragment fragment;

    public VideoLikeClickListener(VideoWorksDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (UserSession.instance.isLoggedIn()) {
            // 点赞
            AnalyticsTracker.trackClick(fragment.mContext);
            VideoWorksDetailFragment.applyLike(fragment, fragment.worksInfo, !fragment.worksInfo.isLiked());
        } else {
            ToastHelper.show("请先登录");
            PageNavigator.startPage(fragment.mContext, PageRoute.LOGIN);
        }
    }
}
