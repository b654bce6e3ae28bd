/*
 * Confirms a works deletion from a message dialog. On the b_ok button it records the works id in
 * CommentStats and finishes the host activity; any other button does nothing.
 */
package com.garretix.app.ui.page.works;

import android.view.View;

import com.garretix.app.R;

import app.callback.CallbackDispatcher;
import stats.CommentStats;
import listener.MessageClickListener;

public final class DeleteWorksClickListener implements MessageClickListener {
    public final CallbackDispatcher callback;

    public DeleteWorksClickListener(CallbackDispatcher callbackDispatcher) {
        this.callback = callbackDispatcher;
    }

    @Override // msgdialog.MessageClickListener
    public final void onClick(View view) {
        if (view.getId() == R.id.b_ok) {
            // Expects the dispatcher's target to be a VideoMoreClickListener, and takes the works
            // from its fragment's worksInfo.
            CommentStats.recordDelete(((VideoMoreClickListener) this.callback.getTarget()).fragment.worksInfo.getId());
            ((VideoMoreClickListener) this.callback.getTarget()).fragment.mContext.finish();
        }
    }
}
