/*
 * Click handler that acts only for the b_ok view: it records a close of the current work in
 * CommentStats and finishes the host activity. The dispatcher's target must be a
 * WorksMoreClickListener, whose fragment holds the work.
 */
package com.garretix.app.ui.page.works;

import android.view.View;

import com.garretix.app.R;

import app.callback.CallbackDispatcher;
import listener.MessageClickListener;
import stats.CommentStats;

public final class WorksDetailCloseListener implements MessageClickListener {
    public final CallbackDispatcher holder;

    public WorksDetailCloseListener(CallbackDispatcher holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.b_ok) {
            WorksMoreClickListener moreClickListener = (WorksMoreClickListener) this.holder.getTarget();
            CommentStats.recordClose(moreClickListener.fragment.worksInfo.getId());
            moreClickListener.fragment.mContext.finish();
        }
    }
}
