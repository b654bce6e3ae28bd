/*
 * Handles request failures from many screens with one error callback, where an integer mode fixed
 * at construction picks the reaction. Depending on the mode, a failure is logged through d_2.s
 * with a screen tag and the error text, shown as a toast, or both.
 */
package app.chat

import android.util.Log
import com.bumptech.glide.d_2
import com.garretix.app.ui.ChatUIKitContactsListActivity
import api.ApiError
import api.ErrorCallback
import app.util.ToastHelper

/**
 * Modes 0 to 21 are handled; any other value makes error() do nothing.
 */
class ChatErrorHandler(val mode: Int) : ErrorCallback() {
    // Used by the contacts list screen for its request errors.
    constructor(activity: ChatUIKitContactsListActivity) : this(8)

    override fun error(error: ApiError) {
        when (mode) {
            0 -> d_2.s(5, "IMUserHelper", "addUserToGroup failed: ${error.errorMessage()}")
            // ChatBridgeCallback uses mode 1 for works detail loads; besides the log, it shows a
            // fixed failure toast.
            1 -> {
                d_2.s(5, "IMUserHelper", "loadWorksInfo failed: ${error.errorMessage()}")
                ToastHelper.show("操作失败，请稍后再试")
            }
            // Modes 2, 6, 7 and 11 show the error text as a toast and write no log.
            2 -> ToastHelper.show(error.errorMessage())
            3 -> d_2.s(5, "UserDetailFragment", "getUserInfo failed: ${error.errorMessage()}")
            4 -> d_2.s(5, "UserDetailFragment", "getFollowedInfo failed: ${error.errorMessage()}")
            5 -> d_2.s(5, "UserInfoFragment", "getUserInfo failed: ${error.errorMessage()}")
            6 -> ToastHelper.show(error.errorMessage())
            7 -> ToastHelper.show(error.errorMessage())
            8 -> {
                d_2.s(5, "ChatUIKitContactsListActivity", "requestList failed, error = ${error.errorMessage()}")
                Log.e("ChatUIKitContactsListActivity", "onRequestListError")
            }
            9 -> d_2.s(5, "MessageFragment", "commEnter failed: ${error.errorCode()}|${error.errorMessage()}")
            10 -> d_2.s(5, "MessageFragment", "addUIMGroup error: ${error.errorMessage()}")
            11 -> ToastHelper.show(error.errorMessage())
            12 -> d_2.s(5, "CommentDialogFragment", "getCommentList failed: ${error.errorMessage()}")
            13 -> {
                d_2.s(5, "CommentDialogFragment", "publishComment failed: ${error.errorMessage()}")
                // Modes 13, 14 and 21 log errorMessage() but show error.message in the toast, so
                // the logged text and the shown text come from different accessors.
                ToastHelper.show(error.message)
            }
            14 -> {
                d_2.s(5, "CommentDialogFragment", "deleteComment failed: ${error.errorMessage()}")
                ToastHelper.show(error.message)
            }
            // Mode 15 ignores the error entirely.
            15 -> {}
            16 -> d_2.s(5, "GameSelectFragment", "loadGameList failed: ${error.errorMessage()}")
            17 -> d_2.s(5, "PublishWorksFragment", "loadGameList failed: ${error.errorMessage()}")
            18 -> {
                // Mode 18 logs at level 3 instead of 5 and shows a fixed not-found toast rather
                // than the error text.
                d_2.s(3, "SearchAllFragment", error.errorMessage())
                ToastHelper.show("未找到相关内容")
            }
            19 -> d_2.s(5, "SearchAllFragment", "loadFollowedUsers failed: ${error.errorMessage()}")
            20 -> d_2.s(5, "SearchFragment", "getAllGroupList failed: ${error.errorMessage()}")
            21 -> {
                d_2.s(5, "WorksDetailFragment", "deleteComment failed: ${error.errorMessage()}")
                ToastHelper.show(error.message)
            }
        }
    }
}
