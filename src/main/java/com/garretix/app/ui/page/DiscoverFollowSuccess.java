/*
 * After a successful follow, dismisses the fragment's loading state, hides the tapped follow view,
 * sets the work as followed and stores the follow for the author's user id in CommentStats.
 */
package com.garretix.app.ui.page;

import android.view.View;

import com.garretix.app.data.bean.WorksListInfo;

import io.reactivex.functions.Consumer;
import stats.CommentStats;

// 关注
public final class DiscoverFollowSuccess implements Consumer {
    public final DiscoverFragment fragment;
    public final View view;
    public final WorksListInfo.WorksInfo info;

    public DiscoverFollowSuccess(DiscoverFragment fragment, View view, WorksListInfo.WorksInfo worksInfo) {
        this.fragment = fragment;
        this.view = view;
        this.info = worksInfo;
    }

    @Override
    public final void accept(Object data) {
        com.bumptech.glide.d_2.s(3, "DiscoverFragment", "doUserFollowed success: ");
        fragment.dismissLoading();
        // Only the clicked view is hidden; no adapter row is refreshed here.
        view.setVisibility(View.GONE);
        info.setFollowed(true);
        CommentStats.setFollowed(info.getUserId(), true);
    }
}
