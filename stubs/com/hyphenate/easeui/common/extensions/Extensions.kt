// Stand-in for the chat UI kit's Kotlin extensions that the app and the kit files import (the kit is not served).
package com.hyphenate.easeui.common.extensions

import android.content.Context
import android.content.Intent
import android.text.InputFilter
import android.text.Spanned
import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMGroup
import com.hyphenate.easeui.model.ChatUIKitProfile
import com.hyphenate.easeui.model.ChatUIKitUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

// A route is usable when it names the screen to open.
fun Intent.hasRoute(): Boolean = component != null

// The IM stand-in's EMGroup answers these itself; the kit's extensions say the same.
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun EMGroup.isOwner(): Boolean = owner == EMClient.getInstance().currentUser

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun EMGroup.isAdmin(): Boolean = adminList.contains(EMClient.getInstance().currentUser)

fun Context.mainScope(): CoroutineScope = if (this is LifecycleOwner) lifecycleScope else MainScope()

fun ChatUIKitUser.toProfile(): ChatUIKitProfile = ChatUIKitProfile(userId, nickname, avatar, remark)

// Caps the text at maxLength, counting a character outside ASCII (a Chinese character, say) as two.
fun EditText.setMixedLengthLimit(maxLength: Int) {
    fun weight(c: Char): Int = if (c.code > 0x7f) 2 else 1
    filters = arrayOf(InputFilter { source, start, end, dest: Spanned, dstart, dend ->
        var room = maxLength
        for (i in dest.indices) if (i < dstart || i >= dend) room -= weight(dest[i])
        var i = start
        while (i < end && room >= weight(source[i])) room -= weight(source[i++])
        if (i == end) null else source.subSequence(start, i)
    })
}
