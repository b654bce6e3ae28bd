/*
 * Handles a successful collect response by ignoring its body and storing the collected flag for
 * the work's id in CommentStats.
 */
package com.garretix.app.ui.page;

import com.garretix.app.data.bean.WorksListInfo;

import io.reactivex.functions.Consumer;
import stats.CommentStats;

public final class DiscoverCircleCollectSuccess implements Consumer {
    public final WorksListInfo.WorksInfo info;
    /**
     * Fixed at construction; accept writes this flag, not anything taken from the response.
     */
    public final boolean collected;

    public DiscoverCircleCollectSuccess(WorksListInfo.WorksInfo worksInfo, boolean collected) {
        this.info = worksInfo;
        this.collected = collected;
    }

    @Override
    public final void accept(Object data) {
        com.bumptech.glide.d_2.s(3, "DiscoverCircleFragment", "doCollect success: ");
        CommentStats.setCollected(info.getId(), collected);
    }
}
