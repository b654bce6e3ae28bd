/*
 * Handles long presses in the nested reply lists of the works detail page. Only the tv_content
 * view of a CommentSubListAdapter row opens options for that reply. It does so through the same
 * WorksDetailFragment.showCommentOptions that top-level comments use.
 */
package com.garretix.app.ui.page.works;

import android.view.View;

import com.garretix.app.R;
import com.garretix.app.data.bean.CommentListInfo;
import com.garretix.app.ui.adapter.CommentSubListAdapter;

import app.util2.AnalyticsTracker;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class SubCommentLongClickListener implements OnItemChildLongClickListener {
    public final WorksDetailFragment fragment;

    public SubCommentLongClickListener(WorksDetailFragment worksDetailFragment) {
        this.fragment = worksDetailFragment;
    }

    @Override // itemlistener.ItemLongClickListener
    public final boolean onItemChildLongClick(BaseQuickAdapter recyclerAdapter, View view, int i) {
        // The type check limits this handler to sub-list adapters. The position then indexes the
        // sub-list's own data, not the top-level comment list.
        if (recyclerAdapter instanceof CommentSubListAdapter) {
            CommentListInfo.CommentInfo commentInfo = (CommentListInfo.CommentInfo) ((CommentSubListAdapter) recyclerAdapter).getData().get(i);
            if (view.getId() == R.id.tv_content) {
                AnalyticsTracker.hideKeyboard(this.fragment.mContext.getWindow());
                WorksDetailFragment.showCommentOptions(this.fragment, recyclerAdapter, i, commentInfo);
                return true;
            }
            return false;
        }
        // Any other adapter returns false, which leaves the press unhandled.
        return false;
    }
}
