/*
 * Reads the response of a works lookup and shows that works' comment count in the comment dialog
 * title, also recording the count in CommentStats.
 */
package com.garretix.app.ui.page.works;

import com.garretix.app.data.bean.WorksListInfo;

import com.garretix.app.data.BaseResponse;
import stats.CommentStats;
import io.reactivex.functions.Consumer;

public final class CommentCountConsumer implements Consumer {
    public final CommentDialogFragment dialog;

    public CommentCountConsumer(CommentDialogFragment commentDialogFragment) {
        this.dialog = commentDialogFragment;
    }

    @Override // reactive.ResultConsumer
    public final void accept(Object obj) {
        BaseResponse apiResponse = (BaseResponse) obj;
        // An empty works list leaves both the title and the stats untouched. Only the first entry
        // is used, so a count of 12 puts 12 between the title's two fixed parts.
        if (((WorksListInfo) apiResponse.getData()).getWorksList().size() > 0) {
            WorksListInfo.WorksInfo worksInfo = ((WorksListInfo) apiResponse.getData()).getWorksList().get(0);
            this.dialog.binding.tvTitle.setText("\u5171 " + worksInfo.getCommentCount() + " \u6761\u8bc4\u8bba");
            CommentStats.recordCommentCount(worksInfo.getCommentCount(), worksInfo.getId());
        }
    }
}
