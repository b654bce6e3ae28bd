/*
 * Handles a successful like by ignoring the response body and storing the liked flag under the
 * work's id in CommentStats.
 */
package com.garretix.app.ui.page;

import com.garretix.app.data.bean.WorksListInfo;

import io.reactivex.functions.Consumer;
import stats.CommentStats;

public final class DiscoverLikeSuccess implements Consumer {
    public final WorksListInfo.WorksInfo info;
    /**
     * Set in the constructor and written by accept unchanged.
     */
    public final boolean liked;

    public DiscoverLikeSuccess(WorksListInfo.WorksInfo worksInfo, boolean liked) {
        this.info = worksInfo;
        this.liked = liked;
    }

    @Override
    public final void accept(Object data) {
        com.bumptech.glide.d_2.s(3, "DiscoverFragment", "doLike success: ");
        CommentStats.setLiked(info.getId(), liked);
    }
}
