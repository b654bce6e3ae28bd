/*
 * Binds one picker row: the checkbox is marked selected for ids in selectedIds, checked from
 * globalSelectedIds, and disabled for ids in the adapter's fixedUserIds, and a mode 0
 * SelectClickListener is attached. It then sets the avatar and name, decides whether this row
 * opens a new initial-letter section by comparing it with the previous item, and finally prefers
 * the group member name when the adapter has a group id.
 */
package app.group.ui

import android.text.TextUtils
import android.view.View
import com.hyphenate.easeui.base.ChatUIKitBaseRecyclerViewAdapter
import com.hyphenate.easeui.databinding.UikitLayoutGroupMemberSelectItemBinding
import com.hyphenate.easeui.model.ChatUIKitProfile
import com.hyphenate.easeui.model.ChatUIKitUser
import com.hyphenate.easeui.common.extensions.toProfile
import com.garretix.app.ui.fragment.ChatUIKitContactsListExtFragment

open class GroupMemberSelectViewHolder(
    private val groupAdapter: GroupMemberSelectAdapter,
    private val binding: UikitLayoutGroupMemberSelectItemBinding,
) : ChatUIKitBaseRecyclerViewAdapter.ViewHolder<ChatUIKitUser>(binding = binding) {

    var fragment: ChatUIKitContactsListExtFragment? = null

    var selectedIds = ArrayList<String>()

    // 是否显示字母头
    var showLetterHeader = true

    override fun setData(`object`: ChatUIKitUser?, position: Int) {
        `object`?.let {
            // 1.将被选过的好友展示已选
            binding.cbSelect.isSelected = selectedIds.contains(it.userId)
            // 2.群列表固定展示不可点
            if (groupAdapter.fixedUserIds?.contains(it.userId) == true) {
                // A disabled row and checkbox do not receive clicks, so locked rows do not reach
                // the listener.
                binding.cbSelect.isEnabled = false
                binding.itemLayout.isEnabled = false
                binding.cbSelect.isChecked =
                    GroupMemberSelectAdapter.globalSelectedIds.contains(it.userId)
            } else {
                // Re-enabling matters because a recycled holder may have shown a locked row
                // before.
                binding.cbSelect.isEnabled = true
                binding.itemLayout.isEnabled = true
                // 3.选择状态单独展示
                binding.cbSelect.isChecked =
                    GroupMemberSelectAdapter.globalSelectedIds.contains(it.userId)
            }
            binding.itemLayout.setOnClickListener(
                SelectClickListener(
                    this, it, binding, it, groupAdapter, 0
                )
            )
            binding.emPresence.setUserAvatarData(it.toProfile())
            binding.tvName.text = it.remarkOrName
            // Hidden first so that a recycled row shows a header only when this item needs one.
            binding.letterHeader.visibility = View.GONE
            // 非首位时，字母为空、适配器类型不符或与上一项字母相同则不展示字母头
            val sameLetter = position != 0 && (it.initialLetter == null ||
                    adapter !is GroupMemberSelectAdapter ||
                    it.initialLetter == (adapter as GroupMemberSelectAdapter).getItem(position - 1)?.initialLetter)
            // 否则字母不为空时显示
            if (!sameLetter && !TextUtils.isEmpty(it.initialLetter) && showLetterHeader) {
                // Example: letters A, A, B show headers at positions 0 and 2 only; a null or empty
                // letter never gets one.
                binding.letterHeader.visibility = View.VISIBLE
                binding.letterHeader.text = it.initialLetter
            }
            groupAdapter.groupId?.let { groupId ->
                ChatUIKitProfile.getGroupMember(groupId, it.userId)?.let { member ->
                    binding.tvName.text = member.remarkOrName
                }
            }
        }
    }

}
