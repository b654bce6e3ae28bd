/*
 * Handles a successful like or unlike request by logging it and broadcasting the requested like
 * state for the work's id.
 */
package com.garretix.app.ui.page.works;

import com.garretix.app.data.BaseResponse;
import io.reactivex.functions.Consumer;
import stats.CommentStats;

import com.garretix.app.data.bean.WorksListInfo;

public final class LikeSuccessCallback implements Consumer {
    public final WorksListInfo.WorksInfo info;
    public final boolean liked;

    public LikeSuccessCallback(WorksListInfo.WorksInfo info, boolean liked) {
        this.info = info;
        this.liked = liked;
    }

    @Override
    public void accept(Object obj) {
        BaseResponse response = (BaseResponse) obj;
        com.bumptech.glide.d_2.s(3, "WorksDetailFragment", "doLike success: ");
        // doLike has already changed the work's liked flag and count before sending the request,
        // so success only needs to notify listeners of the state it asked for.
        CommentStats.notifyLikeChanged(this.info.getId(), this.liked);
    }
}
