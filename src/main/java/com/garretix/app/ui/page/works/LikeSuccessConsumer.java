/*
 * Runs when a like or unlike request succeeds and passes the works id with the new liked state to
 * CommentStats.recordLike.
 */
package com.garretix.app.ui.page.works;

import com.garretix.app.data.bean.WorksListInfo;

import stats.CommentStats;
import io.reactivex.functions.Consumer;

public final class LikeSuccessConsumer implements Consumer {
    public final WorksListInfo.WorksInfo works;
    /**
     * Liked state that was sent with the request; it is recorded unchanged on success.
     */
    public final boolean like;

    public LikeSuccessConsumer(WorksListInfo.WorksInfo worksInfo, boolean z) {
        this.works = worksInfo;
        this.like = z;
    }

    @Override // reactive.ResultConsumer
    public final void accept(Object obj) {
        com.bumptech.glide.d_2.s(3, "VideoDetailFragment", "doLike success: ");
        CommentStats.recordLike(this.works.getId(), this.like);
    }
}
