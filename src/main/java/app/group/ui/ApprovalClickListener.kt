package app.group.ui

import android.view.View

/**
 * The pass (action 0) and reject (action 1) buttons of a join request row; each hands the row's
 * position to the adapter's matching handler, when one is set.
 */
class ApprovalClickListener(
    private val adapter: GroupApprovalAdapter,
    private val position: Int,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (action == 0) {
            adapter.callback?.onItemSubViewClick(v, position)
        } else {
            adapter.listener?.onItemSubViewClick(v, position)
        }
    }
}
