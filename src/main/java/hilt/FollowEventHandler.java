package hilt;

import android.text.TextUtils;

import com.garretix.app.data.bean.WorksListInfo;
import com.garretix.app.ui.page.user.UserDetailFragment;

import java.util.List;

import events.FollowEvent;
import io.reactivex.functions.Consumer;

/**
 * Applies changes made on other pages: the follow state of this profile's user, and the like
 * state or removal of one of the works shown.
 */
public final class FollowEventHandler implements Consumer<FollowEvent> {
    public final UserDetailFragment fragment;

    public FollowEventHandler(UserDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(FollowEvent event) {
        UserDetailFragment fragment = this.fragment;
        if (TextUtils.equals(event.type, "followed")) {
            if (!fragment.isSelf && TextUtils.equals(event.works.getUserId(), fragment.userId)) {
                fragment.followed = event.works.isFollowed();
                fragment.binding.tvFollowed.setText(fragment.followed ? "取消关注" : "+    关注");
                fragment.binding.tvFollowed.setSelected(fragment.followed);
            }
            return;
        }
        List<WorksListInfo.WorksInfo> list = fragment.worksAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
            WorksListInfo.WorksInfo info = list.get(i);
            if (!TextUtils.equals(event.works.getId(), info.getId())) {
                continue;
            }
            if (TextUtils.equals(event.type, "worksDeleted")) {
                list.remove(i);
                fragment.worksAdapter.notifyItemRemoved(i);
            } else if (fragment.isPause() && TextUtils.equals(event.type, "worksLiked")
                    && info.isLiked() != event.works.isLiked()) {
                // Changes made here were applied already; only those from other pages count.
                info.setLiked(event.works.isLiked());
                info.setLikesCount(event.works.isLiked() ? info.getLikesCount() + 1 : info.getLikesCount() - 1);
                fragment.worksAdapter.notifyItemChanged(i);
            }
            return;
        }
    }
}
