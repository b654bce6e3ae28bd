/*
 * Routes child-view clicks in the works review list by the clicked view's id. Two ids open the
 * author's profile, one opens the work itself, and two more open its detail page with a flag. The
 * last two ask for confirmation before approving (mode 0) or rejecting (mode 1) the work through
 * WorksExamineClickListener. The work is read from the fragment's adapter at the clicked position.
 * Ids that match none of these do nothing.
 */
package com.garretix.app.ui.page.works;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import com.garretix.app.data.bean.WorksListInfo;
import com.garretix.app.ui.PageNavigator;
import com.garretix.app.ui.PageRoute;

import com.chad.library.adapter.base.BaseQuickAdapter;
import dialog.DialogHelper;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public final class WorksExamineItemClickListener implements OnItemChildClickListener {

    public final WorksExamineFragment fragment;

    public WorksExamineItemClickListener(WorksExamineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        WorksListInfo.WorksInfo info = (WorksListInfo.WorksInfo) fragment.adapter.getData().get(position);
        if (view.getId() == 2131362337 || view.getId() == 2131362925) {
            // 跳转到用户详情
            Bundle bundle = new Bundle();
            bundle.putString("userId", info.getUserId());
            bundle.putBoolean("followed", info.isFollowed());
            PageNavigator.startPageWithArgs(fragment.mContext, PageRoute.USER_DETAIL, bundle);
        } else if (view.getId() == 2131362357) {
            // 跳转到详情或者图集预览页面
            if (info.isVideo()) {
                // 视频调转到详情
                PageNavigator.openVideoWorksDetail(fragment.mContext, info, view, false);
            } else {
                // Image works open the preview at index 0, with the clicked view stored under key
                // 0 of the array.
                SparseArray<View> viewArray = new SparseArray<>();
                viewArray.put(0, view);
                PageNavigator.openWorksImages(fragment.mContext, info, 0, viewArray);
            }
        } else if (view.getId() == 2131362661 || view.getId() == 2131362211) {
            // The cover view is looked up inside the clicked view. The flag passed on is false for
            // the first of the two ids and true for the other, for videos and image works alike.
            View coverView = view.findViewById(2131362357);
            if (info.isVideo()) {
                // 视频跳转到详情
                PageNavigator.openVideoWorksDetail(fragment.mContext, info, coverView, view.getId() != 2131362661);
            } else {
                // 跳转到详情
                PageNavigator.openWorksDetail(fragment.mContext, info, coverView, view.getId() != 2131362661);
            }
        } else if (view.getId() == 2131362931) {
            // 审核通过
            DialogHelper.showConfirmDialog(fragment.getChildFragmentManager(), "是否设置此作品通过？", new WorksExamineClickListener(this, info, position, 0));
        } else if (view.getId() == 2131362929) {
            // 审核驳回
            DialogHelper.showConfirmDialog(fragment.getChildFragmentManager(), "是否驳回此作品？", new WorksExamineClickListener(this, info, position, 1));
        }
    }

}
