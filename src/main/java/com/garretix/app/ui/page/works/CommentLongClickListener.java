/*
 * Handles long presses on comment rows of the works detail page. A long press on the tvContent
 * view hides the keyboard and opens the options for that row through
 * WorksDetailFragment.showCommentOptions. Presses on other child views are not handled.
 */
package com.garretix.app.ui.page.works;

import android.view.View;

import com.garretix.app.R;
import com.garretix.app.data.bean.CommentListInfo;

import app.util2.AnalyticsTracker;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class CommentLongClickListener implements OnItemChildLongClickListener {
    public final WorksDetailFragment fragment;

    public CommentLongClickListener(WorksDetailFragment worksDetailFragment) {
        this.fragment = worksDetailFragment;
    }

    @Override // itemlistener.ItemLongClickListener
    public final boolean onItemChildLongClick(BaseQuickAdapter recyclerAdapter, View view, int i) {
        CommentListInfo.CommentInfo commentInfo = (CommentListInfo.CommentInfo) this.fragment.commentAdapter.getData().get(i);
        if (view.getId() == R.id.tvContent) {
            AnalyticsTracker.hideKeyboard(this.fragment.mContext.getWindow());
            WorksDetailFragment.showCommentOptions(this.fragment, recyclerAdapter, i, commentInfo);
            return true;
        }
        // Returning false leaves the long press to other handlers.
        return false;
    }
}
