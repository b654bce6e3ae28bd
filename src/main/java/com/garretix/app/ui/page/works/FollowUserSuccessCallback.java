/*
 * Handles a successful follow request. After logging, it closes the fragment's loading indicator
 * and hides the view passed in. It then marks the work's author as followed, both on the work
 * itself and in CommentStats under that author's user id.
 */
package com.garretix.app.ui.page.works;

import android.view.View;

import com.garretix.app.data.bean.WorksListInfo;

import io.reactivex.functions.Consumer;
import stats.CommentStats;

public final class FollowUserSuccessCallback implements Consumer {
    public final VideoWorksFragment2 fragment;

    public final View view;

    public final WorksListInfo.WorksInfo worksInfo;

    public FollowUserSuccessCallback(VideoWorksFragment2 fragment, View view, WorksListInfo.WorksInfo worksInfo) {
        this.fragment = fragment;
        this.view = view;
        this.worksInfo = worksInfo;
    }

    @Override
    public final void accept(Object result) {
        com.bumptech.glide.d_2.s(3, "VideoWorksFragment", "doUserFollowed success: ");
        fragment.dismissLoading();
        view.setVisibility(View.GONE);
        worksInfo.setFollowed(true);
        CommentStats.updateFollowed(worksInfo.getUserId(), true);
    }
}
