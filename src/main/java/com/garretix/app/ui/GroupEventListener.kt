/*
 * Adapts group callbacks to the activity it was built for, using the type value to choose a branch
 * and cast the activity. With type 0 it logs member joins and exits and posts a
 * ContactsRefreshTask to the contacts activity's UI thread. Also with type 0, it closes that
 * activity when any group is destroyed. With other types it closes the approval activity only when
 * its own group is destroyed, and it reacts to owner changes that involve the current user.
 * Callbacks without a matching branch fall back to the base listener.
 */
package com.garretix.app.ui

import android.annotation.SuppressLint
import com.hyphenate.easeui.ChatUIKitClient
import com.hyphenate.easeui.base.ChatUIKitBaseActivity
import com.hyphenate.easeui.common.extensions.mainScope
import com.hyphenate.easeui.interfaces.ChatUIKitGroupListener
import com.hyphenate.util.EMLog
import kotlinx.coroutines.launch

// type 0: ChatUIKitContactsListActivity, otherwise ChatUIKitGroupApprovalManagementActivity
internal class GroupEventListener(
    @field:SuppressLint("StaticFieldLeak") private val activity: ChatUIKitBaseActivity<*>,
    private val type: Int
) : ChatUIKitGroupListener() {
    override fun onMemberJoined(s: String?, s1: String?) {
        when (this.type) {
            0 -> {
                EMLog.e(
                    "ChatUIKitContactsListActivity",
                    "onMemberJoined $s $s1"
                )
                val activity = activity as ChatUIKitContactsListActivity
                // runOnUiThread moves the fragment reset and reload onto the main thread; the
                // task's type 0 marks a join.
                activity.runOnUiThread(ContactsRefreshTask(activity, s, 0))
            }

            else -> super.onMemberJoined(s, s1)
        }
    }

    override fun onMemberExited(s: String?, s1: String?) {
        when (this.type) {
            0 -> {
                EMLog.e(
                    "ChatUIKitContactsListActivity",
                    "onMemberExited groupId = $s, member = $s1"
                )
                val activity = activity as ChatUIKitContactsListActivity
                activity.runOnUiThread(ContactsRefreshTask(activity, s, 1))
            }

            else -> super.onMemberExited(s, s1)
        }
    }

    override fun onOwnerChanged(s: String?, s1: String?, s2: String?) {
        when (this.type) {
            1 -> {
                val activity = activity as ChatUIKitGroupApprovalManagementActivity
                // A coroutine is launched on the main scope only when the changed group is this
                // page's group and s1 equals the current user's id.
                if (activity.groupId == s) {
                    val user = ChatUIKitClient.getCurrentUser()
                    if (s1 == user?.id) {
                        activity.mainScope().launch(block = emptySuspend)
                    }
                }
            }

            else -> super.onOwnerChanged(s, s1, s2)
        }
    }

    override fun onGroupDestroyed(s: String?, s1: String?) {
        when (this.type) {
            // Type 0 finishes the contacts activity without checking which group was destroyed.
            0 -> {
                (activity as ChatUIKitContactsListActivity).finish()
            }

            else -> {
                val activity = activity as ChatUIKitGroupApprovalManagementActivity
                if (activity.groupId == s) {
                    activity.finish()
                }
            }
        }
    }
}
