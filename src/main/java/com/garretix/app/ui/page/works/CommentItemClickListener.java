/*
 * Handles taps on the reply and like buttons inside a comment row of the comment dialog. A reply
 * tap stores the row's comment as the dialog's selectedComment, which marks it as the reply
 * target. A like tap flips the like state locally and then sends it through
 * CommentDialogFragment.likeComment.
 */
package com.garretix.app.ui.page.works;

import android.view.View;
import android.widget.TextView;

import com.garretix.app.R;
import com.garretix.app.data.bean.CommentListInfo;

import app.util2.AnalyticsTracker;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class CommentItemClickListener implements OnItemChildClickListener {
    public final CommentDialogFragment dialog;

    public CommentItemClickListener(CommentDialogFragment commentDialogFragment) {
        this.dialog = commentDialogFragment;
    }

    @Override // itemlistener.ItemClickListener
    public final void onItemChildClick(BaseQuickAdapter recyclerAdapter, View view, int i) {
        CommentDialogFragment commentDialogFragment = this.dialog;
        // The position indexes the dialog adapter's data, so it must match the list as currently
        // shown.
        CommentListInfo.CommentInfo commentInfo = (CommentListInfo.CommentInfo) commentDialogFragment.adapter.getData().get(i);
        if (view.getId() == R.id.tvReply) {
            commentDialogFragment.selectedComment = commentInfo;
            // Clears any earlier text so the box starts empty for the new reply.
            commentDialogFragment.binding.etComment.setText("");
            commentDialogFragment.binding.etComment.requestFocus();
            commentDialogFragment.binding.etComment.setHint("\u56de\u590d " + commentDialogFragment.selectedComment.getNickName());
            AnalyticsTracker.showKeyboard(commentDialogFragment.getDialog().getWindow());
        } else if (view.getId() == R.id.tvLike) {
            AnalyticsTracker.hideKeyboard(commentDialogFragment.context);
            // The new state is the opposite of the stored isLiked. The view's selected flag then
            // drives the count change, the stored flag and the request: an unliked comment with 5
            // likes becomes liked with 6.
            view.setSelected(!commentInfo.isLiked());
            TextView textView = (TextView) view;
            if (view.isSelected()) {
                commentInfo.setLikesCount(commentInfo.getLikesCount() + 1);
            } else {
                commentInfo.setLikesCount(commentInfo.getLikesCount() - 1);
            }
            commentInfo.setLiked(view.isSelected());
            textView.setText(String.valueOf(commentInfo.getLikesCount()));
            // The view and the model are changed before the request is sent, and this method does
            // not undo them itself.
            CommentDialogFragment.likeComment(commentDialogFragment, commentInfo, view.isSelected());
        }
    }
}
