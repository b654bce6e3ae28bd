/*
 * Success handler for posting a comment on a works detail page. It shows a "comment succeeded"
 * message for 1000 ms, updates the comment label, clears the input box and reloads the comment
 * list.
 */
package com.garretix.app.ui.page.works;

import com.garretix.app.databinding.FragmentWorksDetailBinding;
import io.reactivex.functions.Consumer;
import com.garretix.app.data.BaseResponse;

public final class WorksCommentConsumer implements Consumer{
    public final WorksDetailFragment fragment;

    public WorksCommentConsumer(WorksDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object result) {
        final BaseResponse apiResponse = (BaseResponse) result;
        WorksDetailFragment worksDetailFragment = WorksCommentConsumer.this.fragment;
        // The label is the stored worksInfo count plus one, and worksInfo itself is not changed.
        // For example, a stored count of 4 shows "评论 5" (comments 5).
        worksDetailFragment.showMessage("评论成功", 2131755073, 1000, false);

        ((FragmentWorksDetailBinding) WorksCommentConsumer.this.fragment.binding).tvCommentLabel.setText("评论 " + (WorksCommentConsumer.this.fragment.worksInfo.getCommentCount() + 1L));
        ((FragmentWorksDetailBinding) WorksCommentConsumer.this.fragment.binding).etComment.setText("");
        WorksCommentConsumer.this.fragment.loadCommentList();
    }
}
