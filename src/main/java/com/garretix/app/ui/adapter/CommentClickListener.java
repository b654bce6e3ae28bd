/*
 * Forwards a tap on a comment row to the adapter's parentClickListener as a reply request for the
 * comment captured at construction.
 */
package com.garretix.app.ui.adapter;

import android.view.View;

import com.garretix.app.data.bean.CommentListInfo;

public final class CommentClickListener implements View.OnClickListener {
    public final CommentListAdapter adapter;
    public final CommentListInfo.CommentInfo comment;

    public CommentClickListener(CommentListAdapter adapter, CommentListInfo.CommentInfo comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public final void onClick(View view) {
        // Checked per click, so a null listener makes the tap a no-op.
        if (adapter.parentClickListener != null) {
            adapter.parentClickListener.onReplyClick(comment);
        }
    }
}
