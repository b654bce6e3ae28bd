/*
 * Handles child clicks in GroupWorksListFragment's works list. For a logged-in user, a tap on the
 * like view flips the item's like flag and count at once, redraws that row and sends a doLike
 * request; the outcome goes to DoLikeSuccessConsumer or DoLikeErrorSubscriber. A logged-out user
 * gets a login prompt and the login page instead. A tap on the item layout opens the video detail
 * page or the plain works detail page, depending on isVideo, and passes along the item's image
 * view.
 */
package com.garretix.app.ui.page.works;

import android.view.View;

import com.garretix.app.R;
import com.garretix.app.data.RequestModel;
import com.garretix.app.data.bean.WorksListInfo;
import com.garretix.app.data.bean.WorksOperationParams;
import com.garretix.app.ui.PageNavigator;
import com.garretix.app.ui.PageRoute;

import session.UserSession;
import app.util2.AnalyticsTracker;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.util.ToastHelper;

public final class WorksItemChildClickListener2 implements OnItemChildClickListener {
    public final GroupWorksListFragment fragment;

    public WorksItemChildClickListener2(GroupWorksListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        GroupWorksListFragment fragment = this.fragment;
        // The position indexes the adapter's current data list, so it has to match the list the
        // row was bound from.
        WorksListInfo.WorksInfo item = (WorksListInfo.WorksInfo) fragment.adapter.getData().get(i);
        if (view.getId() == R.id.tv_like) {
            if (UserSession.current.isLoggedIn()) {
                AnalyticsTracker.trackLike(GroupWorksListFragment.getHostActivity(fragment));
                boolean liked = item.isLiked();
                boolean nowLiked = !liked;
                // The item changes before the request goes out, so the row shows the new state at
                // once. The error callback only logs, so a failed request leaves this local state
                // in place.
                item.setLiked(nowLiked);
                long likesCount = item.getLikesCount();
                // Example: an unliked item with 10 likes becomes liked with 11, and a liked item
                // with 10 drops to 9.
                item.setLikesCount(!liked ? likesCount + 1L : likesCount - 1L);
                fragment.adapter.notifyItemChanged(i);
                WorksOperationParams params = new WorksOperationParams();
                params.setUserId(UserSession.current.getUserId());
                params.setWorkId(item.getId());
                // The operate value follows the new state: 1 when liking, 2 when unliking.
                params.setOperate(!liked ? 1 : 2);
                // The success consumer gets nowLiked, the state after the flip, and forwards it to
                // CommentStats.
                RequestModel.request(fragment.apiService.doLike(params)).subscribe(new DoLikeSuccessConsumer(item, nowLiked), new DoLikeErrorSubscriber());
            } else {
                ToastHelper.show("请先登录");
                PageNavigator.startPage(GroupWorksListFragment.getOwnerActivity(fragment), PageRoute.LOGIN);
            }
        } else if (view.getId() == R.id.ll_item) {
            // The image view of the tapped row goes to the detail page together with the item.
            View iconIV = view.findViewById(R.id.iv_image);
            if (item.isVideo()) {
                PageNavigator.openVideoWorksDetail(GroupWorksListFragment.getAttachedActivity(fragment), item, iconIV, false);
            } else {
                PageNavigator.openWorksDetail(GroupWorksListFragment.getParentActivity(fragment), item, iconIV, false);
            }
        }
    }
}
