/*
 * Starts a reply to a comment on the works detail page. A signed-out user gets a toast and is sent
 * to the login page. Otherwise the comment becomes the fragment's selectedComment, the input is
 * cleared and focused, and the keyboard is shown, so the next keyboard send posts a reply to it.
 */
package com.garretix.app.ui.page.works;

import com.garretix.app.data.bean.CommentListInfo;
import com.garretix.app.ui.PageNavigator;
import com.garretix.app.ui.PageRoute;

import app.util2.AnalyticsTracker;
import reply.ReplyClickListener;
import session.UserSession;
import app.util.ToastHelper;

public final class CommentReplyClickListener implements ReplyClickListener {
    public final WorksDetailFragment fragment;

    public CommentReplyClickListener(WorksDetailFragment worksDetailFragment) {
        this.fragment = worksDetailFragment;
    }

    @Override // reply.ReplyClickListener
    public final void onReplyClick(CommentListInfo.CommentInfo commentInfo) {
        com.bumptech.glide.d_2.s(3, "WorksDetailFragment", "onReplyClick: " + com.bumptech.glide.b_2.m().f(commentInfo));
        if (!UserSession.instance.isLoggedIn()) {
            ToastHelper.show("\u8bf7\u5148\u767b\u5f55");
            PageNavigator.startPage(this.fragment.mContext, PageRoute.LOGIN);
            // Returning here leaves selectedComment unchanged.
            return;
        }
        this.fragment.selectedComment = commentInfo;
        this.fragment.binding.etComment.setText("");
        this.fragment.binding.etComment.requestFocus();
        AnalyticsTracker.showKeyboard(this.fragment.mContext.getWindow());
    }
}
