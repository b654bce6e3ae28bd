/*
 * Runs after a like request succeeds: it logs at debug level and records the like state for the
 * works id in CommentStats.
 */
package app.search;

import android.util.Log;

import io.reactivex.functions.Consumer;
import stats.CommentStats;

import com.garretix.app.data.bean.WorksListInfo;

/**
 * Handles success of doLike API call.
 */
public final class LikeResultCallback implements Consumer {
    public final WorksListInfo.WorksInfo worksInfo;
    /**
     * This is the state sent with the request, captured at construction rather than re-read from
     * worksInfo, so later toggles cannot change what is recorded.
     */
    public final boolean liked;

    public LikeResultCallback(WorksListInfo.WorksInfo worksInfo, boolean liked) {
        this.worksInfo = worksInfo;
        this.liked = liked;
    }

    @Override
    public final void accept(Object obj) {
        com.bumptech.glide.d_2.s(Log.DEBUG, "GroupWorksListFragment", "doLike success: ");
        CommentStats.updateLike(worksInfo.getId(), liked);
    }
}
