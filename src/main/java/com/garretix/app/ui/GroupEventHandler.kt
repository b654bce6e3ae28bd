/*
 * Handles flow-bus events for the group shown in the approval activity, with the constructor type
 * choosing the branch. Types 0 and 1 close the activity, and any other value refreshes its cached
 * group. Events for other groups, or events not flagged as group changes, are ignored.
 */
package com.garretix.app.ui

import com.hyphenate.chat.EMClient
import com.hyphenate.easeui.model.ChatUIKitEvent

internal class GroupEventHandler(
    private val activity: ChatUIKitGroupApprovalManagementActivity, private val type: Int
) : Function1<ChatUIKitEvent?, Unit> {
    override fun invoke(chatUIKitEvent: ChatUIKitEvent?) {
        when (this.type) {
            0 -> if (chatUIKitEvent!!.isGroupChange && chatUIKitEvent.message == activity.groupId && !activity.mContext.isFinishing) {
                activity.finish()
            }

            1 -> if (chatUIKitEvent!!.isGroupChange && chatUIKitEvent.message == activity.groupId && !activity.mContext.isFinishing) {
                activity.finish()
            }

            else -> if (chatUIKitEvent!!.isGroupChange && chatUIKitEvent.message == activity.groupId) {
                activity.group = EMClient.getInstance().groupManager().getGroup(activity.groupId)
                // An owner change on the current group also closes the page, after the cached
                // group has been refreshed.
                if (chatUIKitEvent.event == "event_update_group_owner") {
                    activity.finish()
                }
            }
        }
    }
}
