/*
 * Turns a comment-list response into what the works detail screen shows. It hands the list to the
 * fragment's comment adapter, shows or hides the list and its label depending on whether any
 * comments came back, then ends the fragment's refresh.
 */
package com.garretix.app.ui.page.works;

import android.view.View;

import com.garretix.app.data.bean.CommentListInfo;
import com.garretix.app.databinding.FragmentWorksDetailBinding;

import io.reactivex.functions.Consumer;
import com.garretix.app.data.BaseResponse;

import java.util.List;

public final class CommentListConsumer implements Consumer {
    public final WorksDetailFragment fragment;

    public CommentListConsumer(WorksDetailFragment worksDetailFragment) {
        this.fragment = worksDetailFragment;
    }

    @Override
    public final void accept(Object obj) {
        List<CommentListInfo.CommentInfo> commentList = ((CommentListInfo) ((BaseResponse) obj).getData()).getCommentList();
        WorksDetailFragment worksDetailFragment = this.fragment;
        // The adapter gets the list even when it is null or empty, so old comments are always
        // replaced.
        worksDetailFragment.commentAdapter.setList((List) commentList);
        // A null list and a zero-size list are treated the same, and both hide the section.
        if (commentList == null || commentList.size() <= 0) {
            worksDetailFragment.binding.rvComment.setVisibility(View.GONE);
            worksDetailFragment.binding.tvCommentLabel.setVisibility(View.GONE);
        } else {
            worksDetailFragment.binding.rvComment.setVisibility(View.VISIBLE);
            worksDetailFragment.binding.tvCommentLabel.setVisibility(View.VISIBLE);
        }
        // Runs on both branches, so the refresh indicator stops whether or not comments arrived.
        worksDetailFragment.refreshFinish();
    }
}
