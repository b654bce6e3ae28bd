// Stand-in for the chat UI kit's Kotlin extension on ChatUIKitUser that the kit files import (the kit is not served).
package com.hyphenate.easeui.model

import com.hyphenate.chat.EMClient

fun ChatUIKitUser.isCurrentUser(): Boolean = userId == EMClient.getInstance().currentUser
