/*
 * Receives the outcome of an asynchronous join-group application sent from the group search
 * results. The fragment's loading state is dismissed here only on the error path; success does not
 * touch it and passes control on to the join check.
 */
package app.search;

import android.util.Log;

import app.chat.GroupJoinChecker;
import app.delegate.MultiModeDelegate;
import app.util.ToastHelper;

import com.hyphenate.EMCallBack;
import com.garretix.app.data.bean.GroupListResult;
import com.garretix.app.ui.page.search.SearchGroupsResFragment;

/**
 * EMCallBack for group apply (asyncApplyJoinToGroup).
 * Success → delegate to GroupJoinChecker.checkNewJoin.
 * Error → dismiss loading + toast.
 */
public final class GroupApplyCallback implements EMCallBack {
    public final SearchGroupsResFragment fragment;
    public final GroupListResult.GroupInfo groupInfo;

    public GroupApplyCallback(SearchGroupsResFragment fragment, GroupListResult.GroupInfo groupInfo) {
        this.fragment = fragment;
        this.groupInfo = groupInfo;
    }

    @Override
    public final void onError(int i, String str) {
        com.bumptech.glide.d_2.s(Log.WARN, "GroupWorksListFragment", "doApplyInGroup failed: " + i + "|" + str);
        // Dismissing before the toast means the loading state never outlives the failure message.
        fragment.dismissLoading();
        ToastHelper.show("申请失败，请稍后再试");
    }

    @Override
    public final void onSuccess() {
        SearchGroupsResFragment fragment = this.fragment;
        // The group id, the constant 0 and a MultiModeDelegate built from this callback with
        // selector 10 go to the join check, run on the fragment's handler obtained through a
        // static accessor.
        GroupJoinChecker.checkNewJoin(SearchGroupsResFragment.handlerOf(fragment),
                groupInfo.getGroupId(), 0, new MultiModeDelegate(this, 10));
    }
}
