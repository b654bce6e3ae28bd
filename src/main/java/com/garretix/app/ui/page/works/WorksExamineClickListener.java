/*
 * Confirms a review decision on a works from a message dialog. The action code chosen at
 * construction picks the status: 0 sends "published" and any other value sends "reject". Both go
 * through WorksExamineFragment.changeWorkStatus on the fragment held by the
 * WorksExamineItemClickListener.
 */
package com.garretix.app.ui.page.works;

import android.view.View;

import com.garretix.app.R;
import com.garretix.app.data.bean.WorksListInfo;

import listener.MessageClickListener;

public final class WorksExamineClickListener implements MessageClickListener {
    public final int action;
    /**
     * Source of the WorksExamineFragment that the status change goes through.
     */
    public final WorksExamineItemClickListener listener;
    public final WorksListInfo.WorksInfo works;
    /**
     * Adapter row of the works, passed on so that changeWorkStatus can refer to that row.
     */
    public final int position;

    public WorksExamineClickListener(WorksExamineItemClickListener worksExamineItemClickListener, WorksListInfo.WorksInfo worksInfo, int i, int i2) {
        this.action = i2;
        this.listener = worksExamineItemClickListener;
        this.works = worksInfo;
        this.position = i;
    }

    @Override // msgdialog.MessageClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                WorksExamineItemClickListener worksExamineItemClickListener = this.listener;
                WorksListInfo.WorksInfo worksInfo = this.works;
                int i = this.position;
                // Closing the dialog with any button other than b_ok sends nothing.
                if (view.getId() == R.id.b_ok) {
                    WorksExamineFragment.changeWorkStatus(worksExamineItemClickListener.fragment, worksInfo, i, "published");
                    return;
                }
                return;
            // The default branch covers every non-zero code, so any value other than 0, such as 1
            // or 7, rejects the works.
            default:
                WorksExamineItemClickListener worksExamineItemClickListener2 = this.listener;
                WorksListInfo.WorksInfo worksInfo2 = this.works;
                int i2 = this.position;
                if (view.getId() == R.id.b_ok) {
                    // The status strings "published" and "reject" are passed as-is to
                    // changeWorkStatus, along with the row position.
                    WorksExamineFragment.changeWorkStatus(worksExamineItemClickListener2.fragment, worksInfo2, i2, "reject");
                    return;
                }
                return;
        }
    }
}
