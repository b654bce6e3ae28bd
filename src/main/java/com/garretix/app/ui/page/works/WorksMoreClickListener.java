/*
 * Opens the more-actions dialog for the work shown on WorksDetailFragment. The current user's own
 * work gets a delete option handled by CallbackDispatcher. Anyone else's work gets a report
 * option, built from the author and work ids and handled by ReportActionCallback.
 */
package com.garretix.app.ui.page.works;

import android.text.TextUtils;
import android.view.View;

import com.garretix.app.data.bean.ReportParams;
import com.garretix.app.ui.page.user.OptionMoreDialogFragment;

import app.callback.CallbackDispatcher;
import report.ReportActionCallback;
import session.UserSession;

public final class WorksMoreClickListener implements View.OnClickListener {

    public final WorksDetailFragment fragment;

    public WorksMoreClickListener(WorksDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        OptionMoreDialogFragment optionDialog;
        // Ownership is decided by comparing the work's user id with the session's.
        // TextUtils.equals also treats two null ids as equal.
        if (TextUtils.equals(fragment.worksInfo.getUserId(), UserSession.instance.getUserId())) {
            optionDialog = new OptionMoreDialogFragment("删除作品", new CallbackDispatcher(this, 27));
            optionDialog.show(fragment.getChildFragmentManager(), "UserDetailMoreActionFragment");
        } else {
            ReportParams params = ReportParams.buildWorksReport(fragment.worksInfo.getUserId(), fragment.worksInfo.getId());
            optionDialog = new OptionMoreDialogFragment("举报作品", new ReportActionCallback(9, this, params));
            optionDialog.show(fragment.getChildFragmentManager(), "UserDetailMoreActionFragment");
        }
    }

}
