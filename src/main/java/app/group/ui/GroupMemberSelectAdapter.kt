/*
 * Adapter for the member picker that keeps three id lists: fixedUserIds for locked rows,
 * disabledIds for ids that cannot be clicked, and the companion-level globalSelectedIds for the
 * current choice. Before the base bind, onBindViewHolder copies the fragment, the disabled list
 * and the header flag into the holder, and both add methods end with a full refresh.
 */
package app.group.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hyphenate.easeui.base.ChatUIKitBaseRecyclerViewAdapter
import com.hyphenate.easeui.databinding.UikitLayoutGroupMemberSelectItemBinding
import com.hyphenate.easeui.model.ChatUIKitUser
import com.garretix.app.ui.fragment.ChatUIKitContactsListExtFragment

class GroupMemberSelectAdapter(val groupId: String?) : ChatUIKitBaseRecyclerViewAdapter<ChatUIKitUser>() {

    companion object {
        /**
         * 已选中的成员id
         */
        @JvmField
        val globalSelectedIds = ArrayList<String>()
    }

    var fragment: ChatUIKitContactsListExtFragment? = null

    var fixedUserIds: MutableSet<String>? = null

    /**
     * 已选过不可点的成员id
     */
    val disabledIds = ArrayList<String>()

    // 是否显示字母头
    var showLetterHeader = true

    // 最大选人数，默认不限制
    var maxSelectCount: Int = Int.MAX_VALUE

    // 选择模式 (the member picker always runs in it)
    var isSelectMode = false

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ChatUIKitBaseRecyclerViewAdapter.ViewHolder<ChatUIKitUser> {
        return GroupMemberSelectViewHolder(
            this,
            UikitLayoutGroupMemberSelectItemBinding.inflate(LayoutInflater.from(parent.context))
        )
    }

    override fun onBindViewHolder(holder: ChatUIKitBaseRecyclerViewAdapter.ViewHolder<ChatUIKitUser>, position: Int) {
        (holder as? GroupMemberSelectViewHolder)?.let {
            fragment?.apply {
                it.fragment = this
            }
            if (disabledIds.isNotEmpty()) {
                // The holder gets this same list, not a copy, so later changes to disabledIds show
                // up in it.
                it.selectedIds = disabledIds
            }
            // 是否显示字母头
            it.showLetterHeader = showLetterHeader
        }
        super.onBindViewHolder(holder, position)
    }

    fun addFixedSelectList(list: List<String>) {
        // Empty input returns without a refresh, unlike addSelectList, which refreshes either way.
        if (list.isEmpty()) return
        if (fixedUserIds == null) fixedUserIds = mutableSetOf()
        fixedUserIds?.apply {
            addAll(list)
        }
        notifyDataSetChanged()
    }

    fun addSelectList(list: List<String>) {
        if (list.isNotEmpty()) {
            list.forEach {
                val ids = globalSelectedIds
                // Ids already present are skipped, so each id appears at most once.
                if (!ids.contains(it)) {
                    ids.add(it)
                }
            }
        }
        notifyDataSetChanged()
    }
}
