package app.ui.hilt;

import com.garretix.app.data.bean.WorksListInfo;

import apimodel.ActionCallback;
import likes.LikeCache;
import rx.ResultConsumer;

public final class LikeSuccessConsumer implements ResultConsumer {
    public final WorksListInfo.WorksInfo worksInfo;
    public final boolean liked;

    public LikeSuccessConsumer(WorksListInfo.WorksInfo worksInfo, boolean liked) {
        this.worksInfo = worksInfo;
        this.liked = liked;
    }

    @Override
    public void accept(Object result) {
        ActionCallback result2 = (ActionCallback) result;
        com.bumptech.glide.d_2.s(3, "UserDetailFragment", "doLike success: ");
        LikeCache.setLiked(worksInfo.getId(), liked);
    }
}
