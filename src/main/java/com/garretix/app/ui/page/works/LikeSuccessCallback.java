package com.garretix.app.ui.page.works;

import result.ApiResponse;
import rx.ResultConsumer;
import stats.CommentStats;

import com.garretix.app.data.bean.WorksListInfo;

/**
 * Runs after the server accepts a like toggle. doLike has already changed the count, so this only
 * notifies CommentStats with the work id and new state.
 */
public final class LikeSuccessCallback implements ResultConsumer {
    public final WorksListInfo.WorksInfo info;
    public final boolean liked;

    public LikeSuccessCallback(WorksListInfo.WorksInfo info, boolean liked) {
        this.info = info;
        this.liked = liked;
    }

    @Override
    public void accept(Object obj) {
        ApiResponse response = (ApiResponse) obj;
        com.bumptech.glide.d_2.s(3, "WorksDetailFragment", "doLike success: ");
        CommentStats.notifyLikeChanged(this.info.getId(), this.liked);
    }
}
