/*
 * Keeps the video works detail page in step with works events raised elsewhere. Each event type
 * updates one part of the fragment's worksInfo when the event refers to the same author or works,
 * then rebinds the view with bindWorkInfo(false). Like and collect events apply only while the
 * fragment is paused; follow and comment-count events apply at any time.
 */
package com.garretix.app.ui.page.works;

import android.text.TextUtils;

import event.WorksEvent;
import io.reactivex.functions.Consumer;

public final class WorksEventConsumer implements Consumer {
    public final VideoWorksDetailFragment fragment;

    public WorksEventConsumer(VideoWorksDetailFragment videoWorksDetailFragment) {
        this.fragment = videoWorksDetailFragment;
    }

    @Override // reactive.ResultConsumer
    public final void accept(Object obj) {
        WorksEvent worksEvent = (WorksEvent) obj;
        if (TextUtils.equals(worksEvent.type, "followed")) {
            // Follow state is matched by the author's user id, not the works id, so following the
            // author from any of their works updates this page.
            if (TextUtils.equals(worksEvent.works.getUserId(), this.fragment.worksInfo.getUserId())) {
                this.fragment.worksInfo.setFollowed(worksEvent.works.isFollowed());
                this.fragment.bindWorkInfo(false);
                return;
            }
            return;
        } else if (this.fragment.isPause() && TextUtils.equals(worksEvent.type, "worksLiked")) {
            if (TextUtils.equals(worksEvent.works.getId(), this.fragment.worksInfo.getId())) {
                this.fragment.worksInfo.setLiked(worksEvent.works.isLiked());
                // The count moves by one from the local value instead of copying the event's
                // count: 10 likes and a liked event give 11.
                this.fragment.worksInfo.setLikesCount(worksEvent.works.isLiked() ? this.fragment.worksInfo.getLikesCount() + 1 : this.fragment.worksInfo.getLikesCount() - 1);
                this.fragment.bindWorkInfo(false);
                return;
            }
            return;
        } else if (this.fragment.isPause() && TextUtils.equals(worksEvent.type, "worksCollected")) {
            if (TextUtils.equals(worksEvent.works.getId(), this.fragment.worksInfo.getId())) {
                this.fragment.worksInfo.setCollected(worksEvent.works.isCollected());
                // Collects follow the same step-by-one rule: 3 collects and an uncollected event
                // give 2.
                this.fragment.worksInfo.setCollectsCount(worksEvent.works.isCollected() ? this.fragment.worksInfo.getCollectsCount() + 1 : this.fragment.worksInfo.getCollectsCount() - 1);
                this.fragment.bindWorkInfo(false);
                return;
            }
            return;
        } else if (TextUtils.equals(worksEvent.type, "commentCounts") && TextUtils.equals(worksEvent.works.getId(), this.fragment.worksInfo.getId())) {
            // Unlike likes and collects, the comment count is copied straight from the event.
            this.fragment.worksInfo.setCommentCount(worksEvent.works.getCommentCount());
            this.fragment.bindWorkInfo(false);
            return;
        } else {
            return;
        }
    }
}
