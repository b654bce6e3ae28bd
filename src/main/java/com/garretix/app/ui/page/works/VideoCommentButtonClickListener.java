/*
 * Opens the comment dialog for the shown work when the user is logged in, and otherwise shows a
 * login toast and opens the login page. VideoCommentClickListener has the same check and calls.
 */
package com.garretix.app.ui.page.works;

import android.view.View;

import com.garretix.app.ui.PageNavigator;
import com.garretix.app.ui.PageRoute;

import session.UserSession;
import app.util.ToastHelper;

/**
 * 视频评论按钮点击监听类，处理评论按钮的点击事件
 */
public final class VideoCommentButtonClickListener implements View.OnClickListener {

    public final VideoWorksDetailFragment fragment;

    public VideoCommentButtonClickListener(VideoWorksDetailFragment fragment) {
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
