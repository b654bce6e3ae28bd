/*
 * Fills the comment dialog's list from a comment-list response and places an extra header entry in
 * front of the comments.
 */
package com.garretix.app.ui.page.works;

import com.garretix.app.data.bean.CommentListInfo;

import java.util.List;

import com.garretix.app.data.BaseResponse;
import io.reactivex.functions.Consumer;

public final class CommentListConsumer2 implements Consumer {
    public final CommentDialogFragment dialog;

    public CommentListConsumer2(CommentDialogFragment commentDialogFragment) {
        this.dialog = commentDialogFragment;
    }

    @Override // reactive.ResultConsumer
    public final void accept(Object obj) {
        CommentListInfo commentListInfo = (CommentListInfo) ((BaseResponse) obj).getData();
        List<CommentListInfo.CommentInfo> commentList = commentListInfo.getCommentList();
        // The blank entry carries only the dialog's worksInfo. Placed at index 0, it shifts every
        // real comment down by one, so adapter position 1 holds the first comment returned.
        CommentListInfo.CommentInfo commentInfo = new CommentListInfo.CommentInfo();
        commentInfo.setWorksInfo(this.dialog.worksInfo);
        commentList.add(0, commentInfo);
        // setList replaces the adapter's whole content rather than appending to it.
        this.dialog.adapter.setList((List) commentList);
    }
}
