/*
 * Success handler for a follow request. It hides the loading state and the given loading view,
 * then marks the author as followed both on the work model and in CommentStats under the author's
 * user id. The response object is not read.
 */
package com.garretix.app.ui.page.works;

import android.view.View;

import com.garretix.app.data.bean.WorksListInfo;

import io.reactivex.functions.Consumer;
import stats.CommentStats;

/**
 * 视频用户关注成功结果回调
 */
public final class VideoUserFollowSuccessConsumer implements Consumer {

    public final VideoWorksDetailFragment fragment;
    public final View loadingView;
    public final WorksListInfo.WorksInfo works;

    public VideoUserFollowSuccessConsumer(VideoWorksDetailFragment fragment, View loadingView, WorksListInfo.WorksInfo works) {
        this.fragment = fragment;
        this.loadingView = loadingView;
        this.works = works;
    }

    @Override
    public void accept(Object resp) {
        com.bumptech.glide.d_2.s(3, "VideoDetailFragment", "doUserFollowed success: ");
        fragment.dismissLoading();
        loadingView.setVisibility(View.GONE);
        works.setFollowed(true);
        CommentStats.setFollowed(works.getUserId(), true);
    }

}
