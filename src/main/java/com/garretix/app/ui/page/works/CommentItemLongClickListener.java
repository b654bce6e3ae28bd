/*
 * Handles long presses on child views of top-level comment rows. A long press on the content text
 * of any row except the first records an analytics click and opens the fragment's comment action
 * menu for that comment, consuming the event.
 */
package com.garretix.app.ui.page.works;

import android.view.View;

import com.garretix.app.data.bean.CommentListInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.util2.AnalyticsTracker;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;

/**
 * 评论项目长按监听类，用于处理长按事件。
 */
public final class CommentItemLongClickListener implements OnItemChildLongClickListener {

    public final CommentDialogFragment fragment;

    public CommentItemLongClickListener(CommentDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        // The comment is taken from the fragment's own adapter list, not the adapter passed in,
        // and it is read before the view id is checked.
        CommentListInfo.CommentInfo comInfo = (CommentListInfo.CommentInfo) fragment.adapter.getData().get(position);
        if (view.getId() == com.garretix.app.R.id.tvContent) {
            if (position == 0) {
                //第一项不处理
                return false;
            }
            AnalyticsTracker.trackClick(fragment.context);
            CommentDialogFragment.showCommentActions(fragment, adapter, position, comInfo);
            return true;
        }
        return false;
    }

}
