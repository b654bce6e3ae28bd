/*
 * Handles a successful follow request from the works detail page. It hides the loading indicator
 * and the view it was given, marks the work's author as followed, and broadcasts the new follow
 * state through CommentStats, keyed by the author's user id.
 */
package com.garretix.app.ui.page.works;

import android.view.View;

import com.garretix.app.data.BaseResponse;
import io.reactivex.functions.Consumer;
import stats.CommentStats;

import com.garretix.app.data.bean.WorksListInfo;

public final class FollowUserSuccessCallback2 implements Consumer {
    public final WorksDetailFragment fragment;

    public final View view;

    public final WorksListInfo.WorksInfo info;

    public FollowUserSuccessCallback2(WorksDetailFragment fragment, View view, WorksListInfo.WorksInfo info) {
        this.fragment = fragment;
        this.view = view;
        this.info = info;
    }

    @Override
    public void accept(Object obj) {
        BaseResponse response = (BaseResponse) obj;
        com.bumptech.glide.d_2.s(3, "WorksDetailFragment", "doUserFollowed success: ");
        this.fragment.dismissLoading();
        // Hiding the passed view matches bindWorksInfo, which hides tvFollowed once the work
        // reports isFollowed.
        this.view.setVisibility(View.GONE);
        this.info.setFollowed(true);
        CommentStats.notifyFollowChanged(this.info.getUserId(), true);
    }
}
