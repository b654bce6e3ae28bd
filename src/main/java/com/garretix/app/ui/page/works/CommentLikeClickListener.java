/*
 * Toggles the like state of a reply when its like view is clicked in a sub-list adapter. The view,
 * the count and the model are updated in place, and the new state is then passed to the fragment's
 * likeComment. Clicks from other adapter types or other child views are ignored.
 */
package com.garretix.app.ui.page.works;

import android.view.View;
import android.widget.TextView;

import com.garretix.app.data.bean.CommentListInfo;
import com.garretix.app.ui.adapter.CommentSubListAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.util2.AnalyticsTracker;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/**
 * 评论项目点击监听类，用于处理点击事件。
 */
public final class CommentLikeClickListener implements OnItemChildClickListener {

    public final CommentDialogFragment fragment;

    public CommentLikeClickListener(CommentDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof CommentSubListAdapter) {
            CommentListInfo.CommentInfo comInfo = (CommentListInfo.CommentInfo) ((CommentSubListAdapter) adapter).getData().get(position);
            if (view.getId() == 2131362910) {
                //点赞评论
                AnalyticsTracker.trackClick(fragment.context);
                // The new selected state is the inverse of the model's liked flag rather than of
                // the view's own state, so the view and the model line up again on every click.
                view.setSelected(!comInfo.isLiked());
                TextView likeCount = (TextView) view;
                if (view.isSelected()) {
                    // The count moves by one in the direction of the toggle: 4 becomes 5 on like
                    // and 3 on unlike. The text is then set from the updated model.
                    comInfo.setLikesCount(comInfo.getLikesCount() + 1L);
                } else {
                    comInfo.setLikesCount(comInfo.getLikesCount() - 1L);
                }
                comInfo.setLiked(view.isSelected());
                likeCount.setText(String.valueOf(comInfo.getLikesCount()));
                CommentDialogFragment.likeComment(fragment, comInfo, view.isSelected());
            }
        }
    }

}
