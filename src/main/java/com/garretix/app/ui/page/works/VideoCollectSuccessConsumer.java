/*
 * Runs when a collect or un-collect request from the video detail page succeeds and passes the
 * works id with the new collected state to CommentStats.recordCollect.
 */
package com.garretix.app.ui.page.works;

import com.garretix.app.data.bean.WorksListInfo;

import stats.CommentStats;
import io.reactivex.functions.Consumer;

public final class VideoCollectSuccessConsumer implements Consumer {
    public final WorksListInfo.WorksInfo works;
    /**
     * Collected state that was sent with the request; it is recorded unchanged.
     */
    public final boolean collect;

    public VideoCollectSuccessConsumer(WorksListInfo.WorksInfo worksInfo, boolean z) {
        this.works = worksInfo;
        this.collect = z;
    }

    @Override // reactive.ResultConsumer
    public final void accept(Object obj) {
        com.bumptech.glide.d_2.s(3, "VideoDetailFragment", "doCollect success: ");
        CommentStats.recordCollect(this.works.getId(), this.collect);
    }
}
