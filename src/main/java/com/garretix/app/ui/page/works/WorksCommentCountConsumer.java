/*
 * Reads a works-list response and takes the first entry's comment count. It shows that count on
 * the detail page's comment label and passes it, with the work id, to CommentStats.update. An
 * empty list leaves both untouched, and entries after the first are ignored.
 */
package com.garretix.app.ui.page.works;

import com.garretix.app.data.bean.WorksListInfo;
import com.garretix.app.databinding.FragmentWorksDetailBinding;

import com.garretix.app.data.BaseResponse;
import stats.CommentStats;

public final class WorksCommentCountConsumer implements io.reactivex.functions.Consumer {

    public final WorksDetailFragment fragment;

    public WorksCommentCountConsumer(WorksDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        BaseResponse response = (BaseResponse) o;
        if (((WorksListInfo) response.getData()).getWorksList().size() > 0) {
            final WorksListInfo.WorksInfo worksInfo = (WorksListInfo.WorksInfo) ((WorksListInfo) response.getData()).getWorksList().get(0);
            ((FragmentWorksDetailBinding) fragment.binding).tvCommentLabel.setText("评论 " + worksInfo.getCommentCount());
            final String id = worksInfo.getId();
            CommentStats.update(worksInfo.getCommentCount(), id);
        }

    }

}
