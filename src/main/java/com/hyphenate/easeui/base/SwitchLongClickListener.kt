package com.hyphenate.easeui.base

import android.view.View

// Shared long-click listener; type selects which handler receives target and extra.
class SwitchLongClickListener(
    val type: Int,
    val target: Any,
    val extra: Any
) : View.OnLongClickListener {

    /**
     * Only type 0 is handled; any other type leaves the long press unconsumed.
     */
    override fun onLongClick(v: View): Boolean {
        when(type) {
            0 -> {
                // Roles are reversed from the click listener's type 0: here target is the adapter
                // and extra the ViewHolder.
                return ChatUIKitBaseRecyclerViewAdapter.handleItemLongClick(extra as ChatUIKitBaseRecyclerViewAdapter.ViewHolder<*>, target as ChatUIKitBaseRecyclerViewAdapter<*>, v)
            }
            else -> return false
        }
    }
}
