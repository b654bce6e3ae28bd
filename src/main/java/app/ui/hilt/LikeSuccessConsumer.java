/*
 * Handles a successful like request by logging it and storing the liked flag for the work's id in
 * CommentStats. The flag comes from construction and not from the response, which is only cast to
 * BaseResponse.
 */
package app.ui.hilt;

import com.garretix.app.data.bean.WorksListInfo;

import com.garretix.app.data.BaseResponse;
import stats.CommentStats;
import io.reactivex.functions.Consumer;

public final class LikeSuccessConsumer implements Consumer {
    public final WorksListInfo.WorksInfo worksInfo;
    public final boolean liked;

    public LikeSuccessConsumer(WorksListInfo.WorksInfo worksInfo, boolean liked) {
        this.worksInfo = worksInfo;
        this.liked = liked;
    }

    @Override
    public void accept(Object result) {
        BaseResponse result2 = (BaseResponse) result;
        com.bumptech.glide.d_2.s(3, "UserDetailFragment", "doLike success: ");
        CommentStats.setLiked(worksInfo.getId(), liked);
    }
}
