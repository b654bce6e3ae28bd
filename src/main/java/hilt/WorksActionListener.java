package hilt;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garretix.app.R;
import com.garretix.app.data.RequestModel;
import com.garretix.app.data.bean.WorksListInfo;
import com.garretix.app.data.bean.WorksOperationParams;
import com.garretix.app.ui.PageNavigator;
import com.garretix.app.ui.PageRoute;
import com.garretix.app.ui.page.user.UserDetailFragment;

import app.ui.hilt.LikeErrorHandler;
import app.ui.hilt.LikeSuccessConsumer;
import app.util.ToastHelper;
import dialog.DialogHelper;
import session.UserSession;

/**
 * Taps on a work of the profile grid: the card opens the work, the like count toggles the like,
 * and on one's own profile the status label offers to delete the work.
 */
public final class WorksActionListener implements OnItemChildClickListener {
    public final UserDetailFragment fragment;

    public WorksActionListener(UserDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        UserDetailFragment fragment = this.fragment;
        WorksListInfo.WorksInfo item = fragment.worksAdapter.getData().get(position);
        if (view.getId() == R.id.card_view) {
            if (item.isVideo()) {
                PageNavigator.openVideoWorksDetail(fragment.mContext, item, view, false);
            } else {
                PageNavigator.openWorksDetail(fragment.mContext, item, view, false);
            }
        } else if (view.getId() == R.id.tv_like) {
            if (!UserSession.INSTANCE.isLoggedIn()) {
                ToastHelper.show("请先登录");
                PageNavigator.startPage(fragment.mContext, PageRoute.LOGIN);
                return;
            }
            // The like flips locally before the server replies, e.g. 10 likes unliked shows 9.
            boolean liked = !item.isLiked();
            item.setLiked(liked);
            item.setLikesCount(liked ? item.getLikesCount() + 1 : item.getLikesCount() - 1);
            fragment.worksAdapter.notifyItemChanged(position);
            WorksOperationParams params = new WorksOperationParams();
            params.setUserId(UserSession.INSTANCE.getUserId());
            params.setWorkId(item.getId());
            // 1 likes, 2 unlikes
            params.setOperate(liked ? 1 : 2);
            RequestModel.request(fragment.apiService.doLike(params))
                    .subscribe(new LikeSuccessConsumer(item, liked), new LikeErrorHandler());
        } else if (view.getId() == R.id.tv_status && fragment.isSelf) {
            // 删除作品
            String workId = item.getId();
            DialogHelper.showConfirmDialog(fragment.getChildFragmentManager(), "是否删除该作品？", button -> {
                if (button.getId() == com.garretix.lib_common.R.id.b_ok) {
                    UserDetailFragment.deleteWork(fragment, workId, position);
                }
            });
        }
    }
}
