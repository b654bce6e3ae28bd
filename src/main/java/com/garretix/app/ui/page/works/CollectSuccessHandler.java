/*
 * Handles a successful collect request by logging it and recording the collected state for the
 * work's id in CommentStats. The response is ignored, and the state recorded is the one captured
 * when the request was built.
 */
package com.garretix.app.ui.page.works;

import io.reactivex.functions.Consumer;
import stats.CommentStats;

import com.garretix.app.data.bean.WorksListInfo;

public final class CollectSuccessHandler implements Consumer {

    public final WorksListInfo.WorksInfo worksInfo;

    public final boolean collected;

    public CollectSuccessHandler(WorksListInfo.WorksInfo worksInfo, boolean collected) {
        this.worksInfo = worksInfo;
        this.collected = collected;
    }

    @Override
    public final void accept(Object response) {
        com.bumptech.glide.d_2.s(3, "VideoWorksFragment", "doCollect success: ");
        CommentStats.updateCollect(worksInfo.getId(), collected);
    }
}
