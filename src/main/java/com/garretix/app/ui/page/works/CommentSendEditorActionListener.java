/*
 * Turns the keyboard's send action into a comment post. With a selected comment it replies to that
 * comment's author under a father id. With none it posts a top-level comment with father id "0"
 * and an empty receiver. Other editor actions return false so default handling continues.
 */
package com.garretix.app.ui.page.works;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class CommentSendEditorActionListener implements TextView.OnEditorActionListener {

    public final CommentDialogFragment fragment;

    public CommentSendEditorActionListener(CommentDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        //只处理键盘发送动作
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            com.bumptech.glide.d_2.s(3, "CommentDialogFragment", "keyboard send click: " + com.bumptech.glide.b_2.m().f(fragment.selectedComment));
            if (fragment.selectedComment != null) {
                String receiveUserId = fragment.selectedComment.getUserId();
                String fatherId;
                // A reply goes under the selected comment's father when that id is non-empty and
                // not "0". A comment whose father is empty or "0" becomes the father itself
                // through its row id.
                if (!TextUtils.isEmpty(fragment.selectedComment.getFatherId()) && !fragment.selectedComment.getFatherId().equals("0")) {
                    fatherId = fragment.selectedComment.getFatherId();
                } else {
                    fatherId = fragment.selectedComment.getRowId();
                }
                CommentDialogFragment.sendComment(fragment, fatherId, receiveUserId);
            } else {
                CommentDialogFragment.sendComment(fragment, "0", "");
            }
            return true;
        }
        return false;
    }

}
