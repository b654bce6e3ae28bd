/*
 * Dispatches taps on child views of a DiscoverFragment list row by view id. Media, image and
 * content taps open detail or image pages without a login check; all remaining ids require a
 * logged-in session, else the login page opens. Comment, like, collect and follow taps hand the
 * row's work, plus its position for like and collect, to static helpers on the fragment.
 */
package com.garretix.app.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import com.garretix.app.R;
import com.garretix.app.data.bean.WorksListInfo;
import com.garretix.app.ui.PageNavigator;
import com.garretix.app.ui.PageRoute;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.util2.AnalyticsTracker;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import session.UserSession;
import app.util.ToastHelper;

public final class DiscoverItemClickListener implements OnItemChildClickListener {
    public final DiscoverFragment fragment;

    public DiscoverItemClickListener(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int index) {
        // Position indexes the adapter's current data list and must be in range at tap time.
        WorksListInfo.WorksInfo worksInfo = (WorksListInfo.WorksInfo) DiscoverFragment.getListAdapter(fragment).getData().get(index);
        if (view.getId() == R.id.fl_media || view.getId() == R.id.iv_image) {
            if (worksInfo.isVideo()) {
                // 展示视频详情
                PageNavigator.openVideoWorksDetail(fragment.mContext, worksInfo, null, false);
            } else {
                // 展示作品详情
                PageNavigator.openWorksDetail(fragment.mContext, worksInfo, null, false);
            }
        } else if (view.getId() == R.id.tv_content) {
            // 查看封面
            if (worksInfo.isVideo()) {
                // 展示视频详情
                PageNavigator.openVideoWorksDetail(fragment.mContext, worksInfo, view, false);
            } else {
                // Non-video works open the image viewer at index 0, with the tapped text view
                // stored at key 0.
                SparseArray<View> views = new SparseArray<>();
                views.put(0, view);
                PageNavigator.openWorksImages(fragment.mContext, worksInfo, 0, views);
            }
        } else {
            // Placed after the browsing branches, so only the interactive actions below need a
            // login.
            if (!UserSession.INSTANCE.isLoggedIn()) {
                ToastHelper.show("请先登录");
                PageNavigator.startPage(fragment.mContext, PageRoute.LOGIN);
                return;
            }
            if (view.getId() == R.id.tv_comment) {
                // 评论
                DiscoverFragment.openComments(fragment, worksInfo);
            } else if (view.getId() == R.id.tv_like) {
                // 点赞
                AnalyticsTracker.vibrate(fragment.mContext);
                // The target is the inverse of the current flag, so tapping a liked work asks for
                // an unlike; collect follows the same rule.
                DiscoverFragment.like(fragment, worksInfo, !worksInfo.isLiked(), index);
            } else if (view.getId() == R.id.tv_collect) {
                // 收藏
                AnalyticsTracker.vibrate(fragment.mContext);
                DiscoverFragment.collect(fragment, worksInfo, !worksInfo.isCollected(), index);
            } else if (view.getId() == R.id.iv_avatar || view.getId() == R.id.tv_name) {
                // 点击昵称或头像，查看用户详情
                Bundle args = new Bundle();
                // Author id and current follow state go to the user page as arguments.
                args.putString("userId", worksInfo.getUserId());
                args.putBoolean("followed", worksInfo.isFollowed());
                PageNavigator.startPageWithArgs(fragment.mContext, PageRoute.USER_DETAIL, args);
            } else if (view.getId() == R.id.tv_followed) {
                // 关注该用户
                DiscoverFragment.followUser(fragment, view, worksInfo);
            }
        }
    }
}
