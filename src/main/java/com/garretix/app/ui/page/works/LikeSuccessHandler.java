/*
 * Handles a successful like request by logging it and recording the liked state for the work's id
 * in CommentStats. The response is ignored, and the state recorded is the one captured when the
 * request was built.
 */
package com.garretix.app.ui.page.works;

import io.reactivex.functions.Consumer;
import stats.CommentStats;

import com.garretix.app.data.bean.WorksListInfo;

public final class LikeSuccessHandler implements Consumer {

    public final WorksListInfo.WorksInfo worksInfo;

    public final boolean liked;

    public LikeSuccessHandler(WorksListInfo.WorksInfo worksInfo, boolean liked) {
        this.worksInfo = worksInfo;
        this.liked = liked;
    }

    @Override
    public final void accept(Object response) {
        com.bumptech.glide.d_2.s(3, "VideoWorksFragment", "doLike success: ");
        CommentStats.updateLike(worksInfo.getId(), liked);
    }
}
