/*
 * Handles clicks on child views of a works list row. A logged-out user is sent to the login page;
 * otherwise the clicked view's id picks one action on that row's work, carried out through static
 * helpers on VideoWorksFragment2 or by opening the user page or a report dialog. Like and collect
 * send the opposite of the row's current state.
 */
package com.garretix.app.ui.page.works;

import android.os.Bundle;
import android.view.View;

import report.ReportActionCallback;
import app.util2.AnalyticsTracker;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import session.UserSession;
import app.util.ToastHelper;

import com.garretix.app.R;
import com.garretix.app.data.bean.ReportParams;
import com.garretix.app.data.bean.WorksListInfo;
import com.garretix.app.ui.PageNavigator;
import com.garretix.app.ui.PageRoute;
import com.garretix.app.ui.page.user.OptionMoreDialogFragment;

public final class WorksItemChildClickListener implements OnItemChildClickListener {

    public final VideoWorksFragment2 fragment;

    public WorksItemChildClickListener(VideoWorksFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The login check runs before the view id is read, so every child click, including the
        // avatar and name, needs a session.
        if (!UserSession.current.isLoggedIn()) {
            ToastHelper.show("请先登录");
            PageNavigator.startPage(fragment.mContext, PageRoute.LOGIN);
            return;
        }
        // The position indexes the fragment's own adapter data, not the adapter passed in.
        WorksListInfo.WorksInfo worksInfo =
                (WorksListInfo.WorksInfo) VideoWorksFragment2.getVideoListAdapter(fragment).getData().get(position);

        if (view.getId() == R.id.tv_comment) {
            VideoWorksFragment2.showCommentDialogOn(fragment, worksInfo, position);
        } else if (view.getId() == R.id.tv_like) {
            AnalyticsTracker.trackEvent(fragment.mContext);
            // For example, a row whose isLiked() is true sends false, which is an unlike; the
            // collect branch works the same way with isCollected().
            VideoWorksFragment2.doLikeOn(
                    fragment, worksInfo, !worksInfo.isLiked(), position
            );
        } else if (view.getId() == R.id.tv_collect) {
            AnalyticsTracker.trackEvent(fragment.mContext);
            VideoWorksFragment2.doCollectOn(
                    fragment, worksInfo, !worksInfo.isCollected(), position
            );
        } else if (view.getId() == R.id.iv_avatar || view.getId() == R.id.tv_name) {
            // The user page receives the author id and the row's current follow state under the
            // keys userId and followed.
            Bundle bundle = new Bundle();
            bundle.putString("userId", worksInfo.getUserId());
            bundle.putBoolean("followed", worksInfo.isFollowed());
            PageNavigator.startPageWithArgs(fragment.mContext, PageRoute.USER_DETAIL, bundle);
        } else if (view.getId() == R.id.tv_content) {
            // Tapping the content text opens the same comment dialog as the comment button.
            VideoWorksFragment2.showCommentDialogOn(fragment, worksInfo, position);
        } else if (view.getId() == R.id.tv_followed) {
            VideoWorksFragment2.doUserFollowedOn(
                    fragment,
                    view,
                    worksInfo
            );
        } else if (view.getId() == R.id.iv_more) {
            // The report params are built from the author id and the work id and then handed to
            // the report callback inside the options dialog.
            ReportParams params =
                    ReportParams.buildWorksReport(worksInfo.getUserId(), worksInfo.getId());
            new OptionMoreDialogFragment(
                    "举报作品",
                    new ReportActionCallback(
                            7,
                            this,
                            params
                    )
            ).show(fragment.getChildFragmentManager(), "UserDetailMoreActionFragment");
        }
    }
}
