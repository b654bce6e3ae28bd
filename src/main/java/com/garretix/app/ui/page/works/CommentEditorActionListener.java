/*
 * Handles the keyboard send action in the works detail comment box. It reads the fragment's
 * selectedComment to decide whether the text is a top-level comment or a reply. It then calls
 * WorksDetailFragment.publishComment with a parent id and the id of the user being replied to.
 */
package com.garretix.app.ui.page.works;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.garretix.app.data.bean.CommentListInfo;

public final class CommentEditorActionListener implements TextView.OnEditorActionListener {
    public final WorksDetailFragment fragment;

    public CommentEditorActionListener(WorksDetailFragment worksDetailFragment) {
        this.fragment = worksDetailFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Any editor action other than send returns false and keeps its default handling.
        if (actionId != EditorInfo.IME_ACTION_SEND) {
            return false;
        }
        com.bumptech.glide.d_2.s(3, "WorksDetailFragment", "keyboard send click: " + com.bumptech.glide.b_2.m().f(this.fragment.selectedComment));
        CommentListInfo.CommentInfo commentInfo = this.fragment.selectedComment;
        if (commentInfo != null) {
            String userId = commentInfo.getUserId();
            // Replies stay one level deep. A selected comment whose fatherId is empty or "0" is
            // itself top-level, so its rowId becomes the parent; otherwise its fatherId is used.
            // For example, replying to reply row 9 under comment 4 gives parent 4.
            String fatherId = (TextUtils.isEmpty(this.fragment.selectedComment.getFatherId()) || this.fragment.selectedComment.getFatherId().equals("0")) ? this.fragment.selectedComment.getRowId() : this.fragment.selectedComment.getFatherId();
            WorksDetailFragment.publishComment(this.fragment, fatherId, userId);
        } else {
            // With nothing selected, the comment is top-level, marked by parent "0" and an empty
            // user id.
            WorksDetailFragment.publishComment(this.fragment, "0", "");
        }
        // Returning true consumes the send action.
        return true;
    }
}
