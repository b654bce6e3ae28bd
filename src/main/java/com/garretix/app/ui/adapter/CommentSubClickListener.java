/*
 * Forwards a tap on a sub-comment row to CommentSubListAdapter's replyListener as a reply request
 * for the comment captured at construction.
 */
package com.garretix.app.ui.adapter;

import android.view.View;

import com.garretix.app.data.bean.CommentListInfo;

public final class CommentSubClickListener implements View.OnClickListener {
    public final CommentSubListAdapter adapter;
    public final CommentListInfo.CommentInfo comment;

    public CommentSubClickListener(CommentSubListAdapter adapter, CommentListInfo.CommentInfo comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public final void onClick(View view) {
        // Read per click; with no listener set the tap is ignored.
        if (adapter.replyListener != null) {
            adapter.replyListener.onReplyClick(comment);
        }
    }
}
