/*
 * Starts a reply inside the comment dialog with no login check. It stores the comment as the
 * dialog's selectedComment, clears and focuses the input, sets a hint that ends in the comment's
 * nickname, and shows the keyboard.
 */
package com.garretix.app.ui.page.works;

import com.garretix.app.data.bean.CommentListInfo;

import app.util2.AnalyticsTracker;
import reply.ReplyClickListener;

public final class CommentReplyListener implements ReplyClickListener {
    public final CommentDialogFragment dialog;

    public CommentReplyListener(CommentDialogFragment commentDialogFragment) {
        this.dialog = commentDialogFragment;
    }

    @Override // reply.ReplyClickListener
    public final void onReplyClick(CommentListInfo.CommentInfo commentInfo) {
        com.bumptech.glide.d_2.s(3, "CommentDialogFragment", "onReplyClick: " + com.bumptech.glide.b_2.m().f(commentInfo));
        CommentDialogFragment commentDialogFragment = this.dialog;
        commentDialogFragment.selectedComment = commentInfo;
        commentDialogFragment.binding.etComment.setText("");
        commentDialogFragment.binding.etComment.requestFocus();
        commentDialogFragment.binding.etComment.setHint("\u56de\u590d " + commentDialogFragment.selectedComment.getNickName());
        // Uses the dialog's own window rather than the activity's, because the input belongs to
        // the dialog's binding.
        AnalyticsTracker.showKeyboard(commentDialogFragment.getDialog().getWindow());
    }
}
