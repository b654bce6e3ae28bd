/*
 * After a comment is posted in the comment dialog, this resets the input and the reply target,
 * raises the shown count by one, reloads the comments and records the new count.
 */
package com.garretix.app.ui.page.works;

import stats.CommentStats;
import io.reactivex.functions.Consumer;

public final class CommentPostSuccessConsumer implements Consumer {
    public final CommentDialogFragment dialog;

    public CommentPostSuccessConsumer(CommentDialogFragment commentDialogFragment) {
        this.dialog = commentDialogFragment;
    }

    @Override // reactive.ResultConsumer
    public final void accept(Object obj) {
        CommentDialogFragment commentDialogFragment = this.dialog;
        commentDialogFragment.binding.etComment.clearFocus();
        commentDialogFragment.binding.etComment.setText("");
        commentDialogFragment.binding.tvTitle.setText("\u5171 " + (commentDialogFragment.worksInfo.getCommentCount() + 1) + " \u6761\u8bc4\u8bba");
        // Clears the reply target that the reply listeners set.
        commentDialogFragment.selectedComment = null;
        commentDialogFragment.loadComments();
        // worksInfo itself is not updated, so both the title and this call compute
        // getCommentCount() + 1. A stored count of 7 is shown and recorded as 8.
        CommentStats.recordCommentCount(commentDialogFragment.worksInfo.getCommentCount() + 1, commentDialogFragment.worksInfo.getId());
    }
}
