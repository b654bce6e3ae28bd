/*
 * Handles the approve button on one row of the group approval list. It sends that row's group id
 * and applicant to the activity's groupRequest.
 */
package com.garretix.app.ui

import android.util.Log
import android.view.View
import com.hyphenate.easeui.base.ChatUIKitBaseRecyclerViewAdapter
import com.garretix.app.db.entity.GroupApplyInfo

class PassClickListener(
    val activity: ChatUIKitGroupApprovalManagementActivity
) : ChatUIKitBaseRecyclerViewAdapter.OnItemSubViewClickListener {
    override fun onItemSubViewClick(view: View?, position: Int) {
        Log.i("ChatUIKitGroupApprovalManagementActivity", "setOnPassClickListener position = $position")
        // Returns early when the adapter or the item at position is null. An item that is not a
        // GroupApplyInfo makes the cast throw.
        val groupApplyInfo = activity.approvalAdapter?.getItem(position) as GroupApplyInfo? ?: return
        // If groupRequest is null, no request is sent.
        activity.groupRequest?.passApplication(
            groupApplyInfo.groupId,
            groupApplyInfo.applicant
        )
    }
}
