/*
 * Handles long presses in reply sub-lists. When the adapter is a sub-list adapter and the pressed
 * child has the id checked here, it records an analytics click, opens the fragment's comment
 * action menu for that reply and consumes the event.
 */
package com.garretix.app.ui.page.works;

import android.view.View;

import com.garretix.app.data.bean.CommentListInfo;
import com.garretix.app.ui.adapter.CommentSubListAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.util2.AnalyticsTracker;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;

/**
 * 评论项目长按监听类，用于处理长按事件。
 */
public final class CommentSubItemLongClickListener implements OnItemChildLongClickListener {

    public final CommentDialogFragment fragment;

    public CommentSubItemLongClickListener(CommentDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof CommentSubListAdapter) {
            // Unlike the top-level handler, the reply is read from the adapter that raised the
            // event, and no position is skipped.
            CommentListInfo.CommentInfo comInfo = (CommentListInfo.CommentInfo) ((CommentSubListAdapter) adapter).getData().get(position);
            if (view.getId() == 2131362879) {
                AnalyticsTracker.trackClick(fragment.context);
                CommentDialogFragment.showCommentActions(fragment, adapter, position, comInfo);
                return true;
            }
        }
        return false;
    }

}
