package com.hyphenate.easeui.base

import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.d_2
import com.hyphenate.easeui.common.dialog.CustomDialog
import com.hyphenate.easeui.feature.chat.UIKitChatFragment
import com.hyphenate.easeui.widget.ChatUIKitTitleBarExt
import com.hyphenate.easeui.widget.chatrow.ChatUIKitRow
import com.garretix.app.ui.WelcomeActivity
import com.garretix.app.ui.page.user.AgreementDialogFragment
import session.UserSession
import com.chad.library.adapter.base.BaseQuickAdapter as RecyclerAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener as ItemClickListener

// Shared click listener; type selects which handler receives target and extra.
class SwitchClickListener(
    val type: Int,
    val target: Any,
    val extra: Any
) : View.OnClickListener {

    /**
     * Type codes are local to this class. Any code other than 0 to 4 falls to the last branch,
     * which casts target to BaseViewHolder and extra to RecyclerAdapter, so a mismatched pair
     * throws ClassCastException.
     */
    override fun onClick(v: View) {
        when(type) {
            0 -> ChatUIKitBaseRecyclerViewAdapter.handleItemClick(target as ChatUIKitBaseRecyclerViewAdapter.ViewHolder<*>, extra as ChatUIKitBaseRecyclerViewAdapter<*>, v)
            1 -> CustomDialog.onInputConfirmClick(target as CustomDialog, extra as EditText, v)
            2 -> UIKitChatFragment.onTitleBarClick(target as UIKitChatFragment, extra as ChatUIKitTitleBarExt, v)
            // Unlike the other branches, the view (RadioButton) comes in target and the row in
            // extra.
            3 -> ChatUIKitRow.onRadioButtonClick(target as RadioButton, extra as ChatUIKitRow, v)
            4 -> {
                val activity = target as WelcomeActivity
                d_2.s(3, "WelcomeActivity", "user agreement ok")
                activity.agreed = true
                (extra as AgreementDialogFragment).dismiss()
                // Stored as the string "true", not a boolean, so reading it with getBoolean would
                // throw ClassCastException.
                val flag = true.toString()
                // apply() writes to disk asynchronously, but the in-memory value is visible at
                // once, so autoLogin can already read it.
                UserSession.preferences.edit().putString("UserAgreementFlag", flag).apply()
                activity.autoLogin()
            }
            else -> {
                val holder = target as BaseViewHolder
                val recyclerAdapter = extra as RecyclerAdapter<*, *>
                val position = holder.bindingAdapterPosition
                // -1 is RecyclerView.NO_POSITION: the holder was unbound or its item removed, so
                // the click is dropped.
                if (position != -1) {
                    val listener: ItemClickListener? = recyclerAdapter.getOnItemClickListener()
                    if (listener != null) {
                        listener.onItemClick(recyclerAdapter, v, position)
                    }
                }
            }
        }
    }
}
