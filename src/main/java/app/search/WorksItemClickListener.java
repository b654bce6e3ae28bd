/*
 * Handles two child taps on a works search row. A like tap by a logged-in user flips the liked
 * flag and count locally, redraws the row, then sends the like request, whose outcome goes to
 * LikeResultCallback or LikeErrorCallback. A logged-out user gets a toast and the login page. A
 * cover tap opens the video or the plain works detail page with the view found by id 2131361962.
 */
package app.search;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.util2.AnalyticsTracker;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import session.UserSession2;
import session.UserSession;
import app.util.ToastHelper;

import com.garretix.app.data.RequestModel;
import com.garretix.app.data.bean.WorksListInfo;
import com.garretix.app.data.bean.WorksOperationParams;
import com.garretix.app.ui.PageNavigator;
import com.garretix.app.ui.PageRoute;
import com.garretix.app.ui.page.search.SearchWorksResFragment;

/**
 * Handles clicks on like button (id 2131362910) and cover (id 2131362428).
 */
public final class WorksItemClickListener implements OnItemChildClickListener {
    public final SearchWorksResFragment fragment;

    public WorksItemClickListener(SearchWorksResFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter,
                                    View view, int position) {
        SearchWorksResFragment fragment = this.fragment;
        // The row comes from the fragment's adapter data by position, not from the adapter
        // argument; a position outside the list throws.
        WorksListInfo.WorksInfo worksInfo = (WorksListInfo.WorksInfo) fragment.worksAdapter.getData().get(position);
        if (view.getId() == 2131362910) {
            UserSession2 userManager = UserSession.manager;
            if (userManager.isLoggedIn()) {
                AnalyticsTracker.trackLikeClick(SearchWorksResFragment.listHostActivity(fragment));
                // The row is updated before the server answers. Example: not liked with 5 likes
                // becomes liked with 6 and operate 1; a second tap gives back 5 and sends operate
                // 2.
                boolean z = !worksInfo.isLiked();
                worksInfo.setLiked(z);
                long likesCount = worksInfo.getLikesCount();
                worksInfo.setLikesCount(z ? likesCount + 1 : likesCount - 1);
                // The row is redrawn before the request is built, so the new state shows at once
                // whatever the request outcome.
                fragment.worksAdapter.notifyItemChanged(position);
                WorksOperationParams worksOperationParams = new WorksOperationParams();
                worksOperationParams.setUserId(userManager.getUserId());
                worksOperationParams.setWorkId(worksInfo.getId());
                worksOperationParams.setOperate(z ? 1 : 2);
                // The success callback is given z, so CommentStats records the state that was
                // sent, not the row's state when the reply arrives.
                RequestModel.request(fragment.apiService.doLike(worksOperationParams))
                        .subscribe(new LikeResultCallback(worksInfo, z), new LikeErrorCallback());
            } else {
                ToastHelper.show("请先登录");
                PageNavigator.startPage(SearchWorksResFragment.searchHostActivity(fragment),
                        PageRoute.LOGIN);
            }
        } else if (view.getId() == 2131362428) {
            // The cover view is looked up inside the tapped view; if it is not there, the lookup
            // yields null and that null is passed on.
            View coverView = view.findViewById(2131361962);
            // The video flag picks between the two detail pages; both receive the same works item,
            // the cover view and false.
            if (worksInfo.isVideo()) {
                PageNavigator.openVideoWorksDetail(
                        SearchWorksResFragment.pagerHostActivity(fragment), worksInfo, coverView, false);
            } else {
                PageNavigator.openWorksDetail(
                        SearchWorksResFragment.dialogHostActivity(fragment), worksInfo, coverView, false);
            }
        }
    }
}
