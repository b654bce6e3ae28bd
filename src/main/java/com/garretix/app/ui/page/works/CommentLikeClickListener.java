package com.garretix.app.ui.page.works;

import android.view.View;
import android.widget.TextView;

import com.garretix.app.data.bean.CommentListInfo;
import com.garretix.app.ui.adapter.CommentSubListAdapter;

import adapter.RecyclerAdapter;
import analytics.AnalyticsTracker;
import listener.ItemClickListener;

/**
 * 评论项目点击监听类，用于处理点击事件。
 */
public final class CommentLikeClickListener implements ItemClickListener {

    public final CommentDialogFragment fragment;

    public CommentLikeClickListener(CommentDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(RecyclerAdapter adapter, View view, int position) {
        if (adapter instanceof CommentSubListAdapter) {
            CommentListInfo.CommentInfo comInfo = (CommentListInfo.CommentInfo) ((CommentSubListAdapter) adapter).data.get(position);
            if (view.getId() == 2131362910) {
                //点赞评论
                AnalyticsTracker.trackClick(fragment.context);
                // The like is applied locally before the request is sent. Example: liked with 5
                // likes becomes unselected with 4 shown.
                view.setSelected(!comInfo.isLiked());
                // The clicked view itself is the count label.
                TextView likeCount = (TextView) view;
                if (view.isSelected()) {
                    comInfo.setLikesCount(comInfo.getLikesCount() + 1L);
                } else {
                    comInfo.setLikesCount(comInfo.getLikesCount() - 1L);
                }
                comInfo.setLiked(view.isSelected());
                likeCount.setText(String.valueOf(comInfo.getLikesCount()));
                // The request gets the new state, which the UI already shows.
                CommentDialogFragment.likeComment(fragment, comInfo, view.isSelected());
            }
        }
    }

}
