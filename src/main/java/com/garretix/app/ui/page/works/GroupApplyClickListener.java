/*
 * Sends a join-group request from the search page's group list and routes the outcome to
 * ApplyInGroupSuccessConsumer and ApplyInGroupErrorCallback. A loading indicator is shown first.
 * The error callback dismisses that indicator, and the success consumer shows a message and then
 * closes the page.
 */
package com.garretix.app.ui.page.works;

import android.view.View;

import com.garretix.app.R;
import com.garretix.app.data.RequestModel;
import com.garretix.app.data.bean.ApplyInGroupParams;
import com.garretix.app.data.bean.GroupListResult;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import session.UserSession;
import app.util.ToastHelper;

/**
 * Handles taps inside a group-list row. Only the tv_add view sends a request, which adds the
 * signed-in user to that row's group.
 */
public final class GroupApplyClickListener implements OnItemChildClickListener {
    public final SearchFragment fragment;

    public GroupApplyClickListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override // itemlistener.ItemClickListener
    public final void onItemChildClick(BaseQuickAdapter recyclerAdapter, View view, int i) {
        // The group is read before the view id is checked, so every child tap reads the item at
        // that adapter position.
        GroupListResult.GroupInfo groupInfo = (GroupListResult.GroupInfo) this.fragment.groupAdapter.getData().get(i);
        if (view.getId() == R.id.tv_add) {
            // A null entry gets a fixed error toast and no request is sent.
            if (groupInfo != null) {
                this.fragment.showLoading("\u7533\u8bf7\u4e2d...");
                ApplyInGroupParams applyInGroupParams = new ApplyInGroupParams();
                applyInGroupParams.setGroupId(groupInfo.getGroupId());
                // The request carries the group id and the signed-in user's id.
                applyInGroupParams.addUserParams(UserSession.instance.getUserId());
                // Both callbacks hold the fragment so they can update it when the request ends.
                RequestModel.request(this.fragment.apiService.addUserToGroup(applyInGroupParams)).subscribe(new ApplyInGroupSuccessConsumer(this.fragment), new ApplyInGroupErrorCallback(this.fragment));
                return;
            }
            ToastHelper.show("\u53c2\u6570\u9519\u8bef");
        }
    }
}
