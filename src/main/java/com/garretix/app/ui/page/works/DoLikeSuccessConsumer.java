/*
 * Success half of the doLike subscription built by WorksItemChildClickListener2. When a response
 * arrives, it passes the work's id and the like state that was chosen when the request was sent to
 * CommentStats.syncLike.
 */
package com.garretix.app.ui.page.works;

import com.garretix.app.data.bean.WorksListInfo;

import com.garretix.app.data.BaseResponse;
import io.reactivex.functions.Consumer;
import stats.CommentStats;

public final class DoLikeSuccessConsumer implements Consumer {
    public final WorksListInfo.WorksInfo info;
    /**
     * Holds the state after the toggle, captured when the request was built, not a value read from
     * the server response.
     */
    public final boolean liked;

    public DoLikeSuccessConsumer(WorksListInfo.WorksInfo info, boolean liked) {
        this.info = info;
        this.liked = liked;
    }

    @Override
    public final void accept(Object obj) {
        BaseResponse actionCallback = (BaseResponse) obj;
        com.bumptech.glide.d_2.s(3, "GroupWorksListFragment", "doLike success: ");
        CommentStats.syncLike(this.info.getId(), this.liked);
    }
}
