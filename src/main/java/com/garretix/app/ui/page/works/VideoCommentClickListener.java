/*
 * Login-gated comment entry: a logged-in user gets showCommentDialog for the fragment's current
 * work, and a guest gets a toast and the login page. VideoCommentButtonClickListener does the
 * same.
 */
package com.garretix.app.ui.page.works;

import android.view.View;

import com.garretix.app.ui.PageNavigator;
import com.garretix.app.ui.PageRoute;

import session.UserSession;
import app.util.ToastHelper;

/**
 * 视频评论点击监听类，处理评论按钮的点击事件
 */
public final class VideoCommentClickListener implements View.OnClickListener {

    public final VideoWorksDetailFragment fragment;

    public VideoCommentClickListener(VideoWorksDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (UserSession.instance.isLoggedIn()) {
            // 评论
            VideoWorksDetailFragment.showCommentDialog(fragment, fragment.worksInfo);
        } else {
            ToastHelper.show("请先登录");
            PageNavigator.startPage(fragment.mContext, PageRoute.LOGIN);
        }
    }

}
