/*
 * Opens the options sheet for the shown work with a single action chosen by ownership. The author
 * gets a delete entry through a CallbackDispatcher, and anyone else gets a report entry built from
 * the work's user id and work id. Both sheets use the same tag on the child fragment manager.
 */
package com.garretix.app.ui.page.works;

import android.text.TextUtils;
import android.view.View;

import com.garretix.app.data.bean.ReportParams;
import com.garretix.app.ui.page.user.OptionMoreDialogFragment;

import app.callback.CallbackDispatcher;
import report.ReportActionCallback;
import session.UserSession;

/**
 * 视频更多点击监听类，用于处理点击事件。
 */
public final class VideoMoreClickListener implements View.OnClickListener {

    public final VideoWorksDetailFragment fragment;

    public VideoMoreClickListener(VideoWorksDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Ownership is a text comparison of the work's user id with the session's current user id,
        // and TextUtils.equals counts two nulls as equal.
        if (TextUtils.equals(fragment.worksInfo.getUserId(), UserSession.instance.getCurrentUserId())) {
            OptionMoreDialogFragment fragment2 = new OptionMoreDialogFragment("删除作品", new CallbackDispatcher(this, 26));
            fragment2.show(fragment.getChildFragmentManager(), "UserDetailMoreActionFragment");
        } else {
            ReportParams params = ReportParams.buildWorksReport(fragment.worksInfo.getUserId(), fragment.worksInfo.getId());
            OptionMoreDialogFragment fragment2 = new OptionMoreDialogFragment("举报作品", new ReportActionCallback(6, this, params));
            fragment2.show(fragment.getChildFragmentManager(), "UserDetailMoreActionFragment");
        }
    }
}
