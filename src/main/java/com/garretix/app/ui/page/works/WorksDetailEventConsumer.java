/*
 * Applies WorksEvent broadcasts to the work shown in WorksDetailFragment and then redraws it with
 * bindWorksInfo. Follow changes match on the author's user id, and comment counts match on the
 * work id. Both are applied at any time.
 */
package com.garretix.app.ui.page.works;

import android.text.TextUtils;

import event.WorksEvent;

public final class WorksDetailEventConsumer implements io.reactivex.functions.Consumer {
    public final WorksDetailFragment fragment;

    public WorksDetailEventConsumer(WorksDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        WorksEvent event = (WorksEvent) o;
        if (TextUtils.equals(event.type, "followed")) {
            if (TextUtils.equals(event.works.getUserId(), fragment.worksInfo.getUserId())) {
                fragment.worksInfo.setFollowed(event.works.isFollowed());
                fragment.bindWorksInfo();
            }
        } else if (fragment.isPause() && TextUtils.equals(event.type, "worksLiked")) {
            if (TextUtils.equals(event.works.getId(), fragment.worksInfo.getId())) {
                fragment.worksInfo.setLiked(event.works.isLiked());
                // The count is stepped by one from the event's new state instead of copied. For
                // example, 10 likes become 11 on a like and 9 on an unlike.
                fragment.worksInfo.setLikesCount(event.works.isLiked() ? fragment.worksInfo.getLikesCount() + 1L : fragment.worksInfo.getLikesCount() - 1L);
                fragment.bindWorksInfo();
            }
        } else if (fragment.isPause() && TextUtils.equals(event.type, "worksCollected")) {
            if (TextUtils.equals(event.works.getId(), fragment.worksInfo.getId())) {
                fragment.worksInfo.setCollected(event.works.isCollected());
                fragment.worksInfo.setCollectsCount(event.works.isCollected() ? fragment.worksInfo.getCollectsCount() + 1L : fragment.worksInfo.getCollectsCount() - 1L);
                fragment.bindWorksInfo();
            }
        } else if (TextUtils.equals(event.type, "commentCounts")) {
            if (TextUtils.equals(event.works.getId(), fragment.worksInfo.getId())) {
                // The comment count, unlike the likes and collects, is copied directly from the
                // event.
                fragment.worksInfo.setCommentCount(event.works.getCommentCount());
                fragment.bindWorksInfo();
            }
        }

    }

}
