package com.hyphenate.easeui.base

import android.util.SparseArray
import android.view.View
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import util.LazyValue

// Shared long-click listener; type selects which handler receives target and extra.
class SwitchLongClickListener(
    val type: Int,
    val target: Any,
    val extra: Any
) : View.OnLongClickListener {

    /**
     * Type codes do not match SwitchClickListener's: here 1 is the binder adapter, not a dialog.
     */
    override fun onLongClick(v: View): Boolean {
        when(type) {
            0 -> {
                // Roles are reversed from the click listener's type 0: here target is the adapter
                // and extra the ViewHolder.
                return ChatUIKitBaseRecyclerViewAdapter.handleItemLongClick(extra as ChatUIKitBaseRecyclerViewAdapter.ViewHolder, target as ChatUIKitBaseRecyclerViewAdapter, v)
            }
            1 -> {
                val holder = target as BaseViewHolder
                val adapter = extra as BaseBinderAdapter
                if (holder.bindingAdapterPosition != -1) {
                    adapter.o(holder.itemViewType)
                    throw NullPointerException()
                }
                return false
            }
            else -> {
                val holder = target as BaseViewHolder
                val adapter = extra as BaseProviderMultiAdapter<*>
                val position = holder.bindingAdapterPosition
                // Returning false leaves the long press unconsumed, so a holder at NO_POSITION
                // gets no long-click handling.
                if (position == -1) {
                    return false
                }
                val itemViewType = holder.itemViewType
                if (((adapter.j as LazyValue).value as SparseArray<*>).get(itemViewType) == null) {
                    adapter.b[position]
                    throw NullPointerException()
                }
                throw ClassCastException()
            }
        }
    }
}
