package task;

import com.garretix.app.data.bean.WorksListInfo;
import com.garretix.app.ui.page.user.UserDetailFragment;

import app.util.ToastHelper;
import io.reactivex.functions.Consumer;
import stats.CommentStats;

/**
 * A work of one's own profile was deleted: its row leaves the grid and the works total drops.
 * position is the row index captured when the delete was confirmed.
 */
public final class WorkDeleteCallback implements Consumer<Object> {
    public final UserDetailFragment fragment;
    public final int position;

    public WorkDeleteCallback(UserDetailFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void accept(Object result) {
        UserDetailFragment fragment = this.fragment;
        fragment.dismissLoading();
        ToastHelper.show("删除成功");
        if (position < 0 || position >= fragment.worksAdapter.getData().size()) {
            fragment.refreshList();
            return;
        }
        WorksListInfo.WorksInfo item = fragment.worksAdapter.getData().remove(position);
        fragment.worksAdapter.notifyItemRemoved(position);
        fragment.worksCount = Math.max(0, fragment.worksCount - 1);
        fragment.binding.tvAll.setText("全部作品（" + fragment.worksCount + "）");
        // Other lists drop the work through the posted event.
        CommentStats.notifyDeleted(item.getId());
    }
}
