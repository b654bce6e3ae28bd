/*
 * Reloads the contacts fragment when a group membership change concerns the conversation the
 * contacts activity shows; GroupEventListener posts it to the UI thread.
 */
package com.garretix.app.ui

import android.annotation.SuppressLint
import com.garretix.app.ui.fragment.ChatUIKitContactsListExtFragment

internal class ContactsRefreshTask(
    @field:SuppressLint("StaticFieldLeak") private val activity: ChatUIKitContactsListActivity,
    private val groupId: String?,
    private val type: Int
) : Runnable {
    override fun run() {
        // Type 0 marks a member join and any other value an exit, yet both branches clear the
        // selection and reload the same way.
        when (this.type) {
            0 -> {
                if (activity.conversationId == groupId) {
                    activity.contactsFragment?.resetSelect()
                    activity.contactsFragment?.loadData()
                }
            }

            else -> {
                if (activity.conversationId == groupId) {
                    activity.contactsFragment?.resetSelect()
                    activity.contactsFragment?.loadData()
                }
            }
        }
    }
}
