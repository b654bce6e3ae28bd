/*
 * Implements several listener interfaces in one class, and each instance routes its callbacks to
 * one handler chosen by the integer it was built with. Before calling that handler, it casts the
 * stored target to the type the handler needs. Within each callback, ids that no branch names fall
 * through to that callback's else handler. So an instance must be registered only for a callback
 * whose branches fit its id, because a mismatched pair reaches a cast that throws
 * ClassCastException. The permission branch reads the shared pending callback held by
 * PermissionRequestActivity and finishes that activity afterwards.
 */
package com.hyphenate.easeui.feature.conversation.widgets

import app.chat.TaggedValue


import permission.UserInfoPermissionListener

import android.view.MenuItem

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.bumptech.glide.d_2
import com.hyphenate.easeui.databinding.UikitItemConversationListBinding
import com.hyphenate.easeui.feature.chat.ChatBridgeHelper
import com.hyphenate.easeui.feature.conversation.viewholders.ChatUIKitConversationViewHolder
import com.hyphenate.easeui.feature.group.ChatUIKitGroupAdminActivity
import com.hyphenate.easeui.feature.group.ChatUIKitGroupDetailActivity
import com.hyphenate.easeui.feature.group.ChatUIKitGroupDetailEditActivity
import com.hyphenate.easeui.feature.group.ChatUIKitGroupDetailExtActivity
import com.hyphenate.easeui.feature.group.ChatUIKitGroupEditNameActivity
import com.hyphenate.easeui.feature.group.ChatUIKitGroupEditNicknameActivity
import com.hyphenate.easeui.feature.group.ChatUIKitGroupEditRemarkActivity
import com.hyphenate.easeui.feature.group.ChatUIKitGroupMentionBottomSheet
import com.hyphenate.easeui.feature.thread.fragment.ChatUIKitThreadFragment
import com.garretix.app.ui.PermissionRequestActivity
import com.garretix.app.ui.FalseOrNullPredicate
import com.garretix.app.ui.page.MessageFragmentEaseMob
import com.garretix.app.ui.page.works.VideoWorksFragment2

import app.util.ToastHelper

import java.lang.ref.Reference
import java.util.Arrays

import androidx.appcompat.widget.Toolbar.OnMenuItemClickListener as MenuItemClickCallback

import okhttp3.Call
import okhttp3.EventListener


import com.scwang.smart.refresh.layout.listener.OnRefreshListener as RefreshLoadListener

import com.scwang.smart.refresh.layout.api.RefreshLayout as PullRefreshLayout



import io.reactivex.functions.Consumer as ResultConsumer

import handler.ValueHandler

import com.garretix.app.data.BaseResponse as ActionCallback




/**
 * Shared callback implementation; the behaviour of each instance is selected by [callbackId]
 * and applied to [target].
 */
class CallbackDispatcher(
    val target: Any,
    val callbackId: Int
) : RefreshLoadListener,
    ActivityResultCallback<Any?>,
    MenuItemClickCallback,
    ChatBridgeHelper.GroupAvatarCallback,
    ResultConsumer<Any?>,
    EventListener.Factory {

    /**
     * Ids 0 and 8 go to static handlers that also receive the layout. Any other id treats the
     * target as MessageFragmentEaseMob and ignores the layout.
     */
    override fun onRefresh(refreshLayout: PullRefreshLayout) {
        when (callbackId) {
            0 -> ChatUIKitConversationListLayout.handleRefresh(target as ChatUIKitConversationListLayout, refreshLayout)
            8 -> ChatUIKitGroupMentionBottomSheet.handleRefresh(target as ChatUIKitGroupMentionBottomSheet, refreshLayout)
            else -> (target as MessageFragmentEaseMob).onRefresh()
        }
    }

    /**
     * Ids 1 and 4 receive an ActivityResult. Any other id is handled as a multiple-permission
     * result, which is a map from each permission name to its outcome.
     */
    override fun onActivityResult(value: Any?) {
        when (callbackId) {
            1 -> ChatUIKitGroupAdminActivity.handleActivityResult(
                target as ChatUIKitGroupAdminActivity,
                value as ActivityResult
            )
            4 -> ChatUIKitGroupDetailExtActivity.onInviteResult(
                target as ChatUIKitGroupDetailExtActivity,
                value as ActivityResult
            )
            else -> {
                @Suppress("UNCHECKED_CAST")
                val results = value as Map<String, Any?>
                val activity = target as PermissionRequestActivity

                // Each requested permission is looked up in the map. allGranted is true when no
                // looked-up value matches FalseOrNullPredicate, and an empty permissions array
                // also yields true.
                val allGranted = Arrays.stream(activity.permissions)
                    .map { results[it] }
                    .noneMatch(FalseOrNullPredicate())

                // The pending callback is held through a Reference. If either the reference or its
                // referent is null, pendingRequest stays null and no callback runs.
                val pendingReference: Reference<*>? = PermissionRequestActivity.pendingCallback
                val pendingRequest = if (pendingReference != null) {
                    pendingReference.get() as TaggedValue?
                } else {
                    null
                }
                if (pendingRequest != null) {
                    // Kind 0 carries a ChatBridgeHelper.PermissionCallback, which receives the
                    // flag and the requested permissions. Any other kind is cast to
                    // UserInfoPermissionListener.
                    when (pendingRequest.kind) {
                        0 -> (pendingRequest.value as ChatBridgeHelper.PermissionCallback).onResult(
                            allGranted,
                            activity.permissions
                        )
                        else -> {
                            val result = pendingRequest.value as UserInfoPermissionListener
                            if (allGranted) {
                                d_2.s(3, "UserInfoFragment", "permission granted")
                                with(result.fragment) {
                                    openAlbum(0, 1, true)
                                    skipRefresh = true
                                }
                            } else {
                                // On denial only a toast is shown, and the listener's fragment is
                                // left untouched.
                                ToastHelper.show("\u8bf7\u524d\u5f80\u5e94\u7528\u7ba1\u7406\u5f00\u542f\u76f8\u518c\u8bbf\u95ee\u6743\u9650")
                            }
                        }
                    }
                }
                // Runs whether or not a pending callback was found, so the permission activity
                // closes after every result of this kind.
                activity.finish()
            }
        }
    }

    /**
     * Ids 2 and 3 go to the group detail handlers, and any other id goes to the thread fragment.
     * The handler's Boolean is returned as the click result.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return when (callbackId) {
            2 -> ChatUIKitGroupDetailActivity.handleMenuItemClick(target as ChatUIKitGroupDetailActivity, item)
            3 -> ChatUIKitGroupDetailEditActivity.handleMenuItemClick(target as ChatUIKitGroupDetailEditActivity, item)
            else -> ChatUIKitThreadFragment.handleMenuItemClick(target as ChatUIKitThreadFragment, item)
        }
    }

    /**
     * Ids 5, 6 and 7 pass the url to the matching edit activity. Any other id casts the target to
     * the conversation item binding. A null url is passed on unchanged.
     */
    override fun onPrepared(url: String?) {
        when (callbackId) {
            5 -> ChatUIKitGroupEditNameActivity.showGroupAvatar(target as ChatUIKitGroupEditNameActivity, url)
            6 -> ChatUIKitGroupEditNicknameActivity.showGroupAvatar(target as ChatUIKitGroupEditNicknameActivity, url)
            7 -> ChatUIKitGroupEditRemarkActivity.showGroupAvatar(target as ChatUIKitGroupEditRemarkActivity, url)
            else -> ChatUIKitConversationViewHolder.showGroupAvatar(target as UikitItemConversationListBinding, url)
        }
    }

    /**
     * Id 10 forwards the raw value to a ValueHandler. Any other id requires the value to be a
     * BaseResponse for VideoWorksFragment2.
     */
    override fun accept(value: Any?) {
        when (callbackId) {
            10 -> (target as ValueHandler).invoke(value)
            else -> VideoWorksFragment2.runRequestList(target as VideoWorksFragment2, value as ActionCallback<*>)
        }
    }

    /**
     * Every call gets the same target cast to EventListener, whatever the callbackId, so one
     * listener object is shared by all calls.
     */
    override fun create(call: Call): EventListener = target as EventListener
}
