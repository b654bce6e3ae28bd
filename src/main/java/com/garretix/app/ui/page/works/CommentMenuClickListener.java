/*
 * Runs one item of a comment's popup menu, chosen by the action text fixed at construction. One
 * action opens the report page with the comment's author and row id. The other removes the comment
 * from the adapter at the stored position and asks the server to delete it by row id. Any other
 * text only closes the popup, which is dismissed in every case.
 */
package com.garretix.app.ui.page.works;

import android.view.View;
import android.widget.PopupWindow;

import com.garretix.app.data.RequestModel;
import com.garretix.app.data.bean.CommentListInfo;
import com.garretix.app.data.bean.CommonParams;
import com.garretix.app.data.bean.ReportParams;
import com.garretix.app.ui.PageNavigator;

import app.callback.CallbackDispatcher;
import app.chat.ChatErrorHandler;
import com.chad.library.adapter.base.BaseQuickAdapter;
import session.UserSession;

public final class CommentMenuClickListener implements android.view.View.OnClickListener {
    /**
     * Menu label that is compared against two fixed strings to pick the action.
     */
    public final String action;
    public final BaseQuickAdapter adapter;
    public final CommentListInfo.CommentInfo comment;
    public final CommentDialogFragment dialog;
    public final PopupWindow popup;
    /**
     * Adapter index captured when the listener was built; it is checked against the current list
     * size before a delete.
     */
    public final int position;

    public CommentMenuClickListener(CommentDialogFragment commentDialogFragment, String str, BaseQuickAdapter recyclerAdapter, int i, CommentListInfo.CommentInfo commentInfo, PopupWindow popupWindow) {
        this.dialog = commentDialogFragment;
        this.action = str;
        this.adapter = recyclerAdapter;
        this.position = i;
        this.comment = commentInfo;
        this.popup = popupWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.action.equals("\u4e3e\u62a5\u8bc4\u8bba")) {
            ReportParams buildCommentReport = ReportParams.buildCommentReport(this.comment.getUserId(), this.comment.getRowId());
            PageNavigator.openReport(this.dialog.getActivity(), buildCommentReport);
        } else if (this.action.equals("\u5220\u9664\u8bc4\u8bba")) {
            CommentDialogFragment commentDialogFragment = this.dialog;
            BaseQuickAdapter recyclerAdapter = this.adapter;
            int i = this.position;
            // Guards against a list that has shrunk since the menu opened, for example position 5
            // in a 5-item list. Such a delete is only passed to d_2.s and nothing is removed.
            if (i >= recyclerAdapter.getData().size()) {
                com.bumptech.glide.d_2.s(5, "CommentDialogFragment", "deleteComment failed: position error, pos=" + i);
            } else {
                Object obj = recyclerAdapter.getData().get(i);
                // Only CommentInfo entries are deleted; any other item at that position is left in
                // place.
                if (obj instanceof CommentListInfo.CommentInfo) {
                    CommentListInfo.CommentInfo commentInfo = (CommentListInfo.CommentInfo) obj;
                    // The row is removed and the adapter notified before the request is sent, so
                    // the list updates at once, and this code does not restore the row if the
                    // request fails.
                    recyclerAdapter.getData().remove(i);
                    recyclerAdapter.notifyItemRemoved(i);
                    CommonParams commonParams = new CommonParams();
                    commonParams.setUserId(UserSession.instance.getUserId());
                    commonParams.setRowId(commentInfo.getRowId());
                    // The request carries the signed-in user's id and the comment's row id.
                    // Results go to CallbackDispatcher with code 21 and failures go to
                    // ChatErrorHandler with code 14.
                    RequestModel.request(commentDialogFragment.apiService.deleteCommentByRowId(commonParams)).subscribe(new CallbackDispatcher(commentDialogFragment, 21), new ChatErrorHandler(14));
                }
            }
        }
        // Runs after every branch, so the popup closes even when nothing was done.
        this.popup.dismiss();
    }
}
