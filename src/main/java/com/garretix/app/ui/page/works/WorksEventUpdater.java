package com.garretix.app.ui.page.works;

import android.text.TextUtils;

import events.FollowEvent;
import io.reactivex.functions.Consumer;

import com.garretix.app.data.bean.WorksListInfo;

import java.util.List;

/**
 * Applies follow, like, collect and comment-count events to the matching rows and redraws only those
 * rows.
 */
public final class WorksEventUpdater implements Consumer {

    public final VideoWorksFragment2 fragment;

    public WorksEventUpdater(VideoWorksFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object response) {
        FollowEvent info = (FollowEvent) response;
        List<WorksListInfo.WorksInfo> data =
                VideoWorksFragment2.getVideoListAdapter(fragment).getData();
        // Like, collect and comment-count events update at most one row, because the first match
        // breaks the loop; follow events update every row by that author. Like and
        // collect events apply only while the fragment is paused; follow and comment-count events
        // always apply.
        for (int i = 0; i < data.size(); i++) {
            WorksListInfo.WorksInfo worksInfo = data.get(i);
            if (TextUtils.equals(info.action, "followed") &&
                    TextUtils.equals(info.info.getUserId(), worksInfo.getUserId())) {
                // Follow events match on author id, so every row by that author changes.
                worksInfo.setFollowed(info.info.isFollowed());
                VideoWorksFragment2.getVideoListAdapter(fragment).notifyItemChanged(i);
            } else if (fragment.isPause()
                    && TextUtils.equals(info.action, "worksLiked")
                    && TextUtils.equals(info.info.getId(), worksInfo.getId())) {
                worksInfo.setLiked(info.info.isLiked());
                // The count moves by one in the event's direction. For example, liking at 10 likes
                // gives 11 and unliking gives 9.
                worksInfo.setLikesCount(
                        info.info.isLiked()
                                ? worksInfo.getLikesCount() + 1
                                : worksInfo.getLikesCount() - 1
                );
                VideoWorksFragment2.getVideoListAdapter(fragment).notifyItemChanged(i);
                break;
            } else if (fragment.isPause()
                    && TextUtils.equals(info.action, "worksCollected")
                    && TextUtils.equals(info.info.getId(), worksInfo.getId())) {
                worksInfo.setCollected(info.info.isCollected());
                // Same one-step adjustment as likes, for the collect count.
                worksInfo.setCollectsCount(
                        info.info.isCollected()
                                ? worksInfo.getCollectsCount() + 1
                                : worksInfo.getCollectsCount() - 1
                );
                VideoWorksFragment2.getVideoListAdapter(fragment).notifyItemChanged(i);
                break;
            } else if (TextUtils.equals(info.action, "commentCounts") &&
                    TextUtils.equals(info.info.getId(), worksInfo.getId())) {
                // The comment count is replaced with the event's value, not adjusted.
                worksInfo.setCommentCount(info.info.getCommentCount());
                VideoWorksFragment2.getVideoListAdapter(fragment).notifyItemChanged(i);
                break;
            }
        }
    }
}
