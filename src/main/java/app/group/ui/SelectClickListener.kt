/*
 * Click handler for picker rows that branches on mode. Mode 0 toggles the row's checkbox together
 * with globalSelectedIds and then reports the whole selection to the holder's fragment; any other
 * mode hands its arguments, cast to the group list types, to GroupSelectListViewHolder.a.
 */
package app.group.ui

import android.view.View
import com.hyphenate.easeui.base.ChatUIKitBaseRecyclerViewAdapter
import com.hyphenate.easeui.databinding.UikitLayoutGroupMemberSelectItemBinding
import com.hyphenate.easeui.feature.group.adapter.ChatUIKitGroupSelectListAdapter
import com.hyphenate.easeui.interfaces.OnContactSelectedListener
import com.hyphenate.easeui.model.ChatUIKitUser

class SelectClickListener(
    private val holder: ChatUIKitBaseRecyclerViewAdapter.ViewHolder<*>,
    private val user: ChatUIKitUser,
    private val binding: UikitLayoutGroupMemberSelectItemBinding,
    private val contact: ChatUIKitUser,
    private val adapter: ChatUIKitBaseRecyclerViewAdapter<*>,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // Mode 0 expects the member picker's holder and adapter; other types make these
                // casts throw ClassCastException.
                val viewHolder = holder as GroupMemberSelectViewHolder
                val ada = adapter as GroupMemberSelectAdapter
                // 成员原有的群成员不允许点击
                if (!viewHolder.selectedIds.contains(user.userId)) {
                    val selected = binding.cbSelect.isChecked
                    if (!selected) {
                        val ids = GroupMemberSelectAdapter.globalSelectedIds
                        if (!ids.contains(contact.userId)) {
                            // 校验最大成员
                            val size = (ada.fixedUserIds?.size ?: 0) + ids.size
                            // Example: 2 fixed ids, 3 selected ids and a maxSelectCount of 5 give
                            // a size of 5, so the click returns before toggling or notifying.
                            if (size >= ada.maxSelectCount) {
                                return
                            }
                            ids.add(contact.userId)
                        }
                    } else
                        GroupMemberSelectAdapter.globalSelectedIds.remove(contact.userId)

                    // The checkbox flips only after the shared list matches the new state.
                    binding.cbSelect.isChecked = !selected
                }
                // This runs even when the row was blocked by selectedIds, and it passes the shared
                // list itself rather than a copy.
                val listener: OnContactSelectedListener? = viewHolder.fragment
                listener?.onContactSelectedChanged(v, GroupMemberSelectAdapter.globalSelectedIds)
            }

            else -> {
                ChatUIKitGroupSelectListAdapter.GroupSelectListViewHolder.a(
                    holder as ChatUIKitGroupSelectListAdapter.GroupSelectListViewHolder,
                    user, binding, contact,
                    adapter as ChatUIKitGroupSelectListAdapter, v
                )
            }
        }
    }
}
