/*
 * Loads every stored join application for the activity's groupId on the caller's dispatcher. It
 * then switches to Main to hand the list to the approval adapter.
 */
package com.garretix.app.ui

import android.util.Log
import com.garretix.app.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ChatUIKitGroupApprovalManagementActivity.loadApplyList() {
    Log.i("ChatUIKitGroupApprovalManagementActivity", "initData thread = " + Thread.currentThread().name)
    val applyListInfo = AppDatabase.getInstance().groupApplyDao().queryAllBy(this.groupId)
    withContext(Dispatchers.Main) {
        // If the group or the adapter is null, the loaded list is dropped and nothing changes.
        if (group == null || approvalAdapter == null) {
            return@withContext
        }
        approvalAdapter?.setData(applyListInfo)
    }
}
