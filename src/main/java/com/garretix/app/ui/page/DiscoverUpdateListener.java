/*
 * Updates DiscoverFragment's adapter rows from FollowEvent objects, branching on type: followed,
 * worksLiked, worksCollected or commentCounts. Like and collect events are applied only while
 * fragment.isPause() is true, whereas follow and comment-count events apply regardless. Every row
 * changed is redrawn through notifyItemChanged.
 */
package com.garretix.app.ui.page;

import android.text.TextUtils;

import com.garretix.app.data.bean.WorksListInfo;

import io.reactivex.functions.Consumer;
import events.FollowEvent;

import java.util.List;

/**
 * Applies a FollowEvent to the matching list items and refreshes only those rows.
 */
public final class DiscoverUpdateListener implements Consumer {
    public final DiscoverFragment fragment;

    public DiscoverUpdateListener(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    // 同步列表中作品的关注、点赞、收藏和评论数变化
    @Override
    public final void accept(Object data) {
        // A non-FollowEvent object reaching this consumer throws ClassCastException at this cast.
        FollowEvent event = (FollowEvent) data;
        List<WorksListInfo.WorksInfo> list = DiscoverFragment.getListAdapter(fragment).getData();
        // If the type matches no branch or no row has the event's id, the list is left as is.
        for (int i = 0; i < list.size(); i++) {
            WorksListInfo.WorksInfo info = list.get(i);
            // Follow changes match by user id and apply in any state. The loop updates every
            // work by that user.
            if (TextUtils.equals(event.type, "followed") && TextUtils.equals(event.works.getUserId(), info.getUserId())) {
                // 关注状态改变
                info.setFollowed(event.works.isFollowed());
                DiscoverFragment.getListAdapter(fragment).notifyItemChanged(i);
            } else if (fragment.isPause() && TextUtils.equals(event.type, "worksLiked") && TextUtils.equals(event.works.getId(), info.getId())) {
                info.setLiked(event.works.isLiked());
                // The count moves one step from the row's current value: 7 likes become 8 on a
                // liked event and 6 on an unliked one.
                info.setLikesCount(event.works.isLiked() ? info.getLikesCount() + 1 : info.getLikesCount() - 1);
                DiscoverFragment.getListAdapter(fragment).notifyItemChanged(i);
                break;
            } else if (fragment.isPause() && TextUtils.equals(event.type, "worksCollected") && TextUtils.equals(event.works.getId(), info.getId())) {
                info.setCollected(event.works.isCollected());
                info.setCollectsCount(event.works.isCollected() ? info.getCollectsCount() + 1 : info.getCollectsCount() - 1);
                DiscoverFragment.getListAdapter(fragment).notifyItemChanged(i);
                break;
            } else if (TextUtils.equals(event.type, "commentCounts") && TextUtils.equals(event.works.getId(), info.getId())) {
                // The comment count is taken as an absolute value from the event, not shifted.
                info.setCommentCount(event.works.getCommentCount());
                DiscoverFragment.getListAdapter(fragment).notifyItemChanged(i);
                break;
            }
        }
    }
}
