package com.hyphenate.easeui.feature.conversation.widgets

import app.chat.TaggedValue

import source.LoadData
import source.LoadInfo

import permission.UserInfoPermissionListener

import android.view.Display
import android.view.MenuItem

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.bumptech.glide.b_2
import com.bumptech.glide.d_2
import com.google.android.exoplayer2.q0_2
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

import java.io.IOException
import java.lang.ref.Reference
import java.util.Arrays

import menu.MenuItemClickCallback

import okhttp3.Call
import okhttp3.EventListener

import mediautil.ListenerEvent
import mediautil.MediaLog

import com.scwang.smart.refresh.layout.listener.OnRefreshListener as RefreshLoadListener

import com.scwang.smart.refresh.layout.api.RefreshLayout as PullRefreshLayout

import analytics.AnalyticsEventTime
import analytics.PlaybackStats

import video.FrameReleaseTimer

import io.reactivex.functions.Consumer as ResultConsumer

import handler.ValueHandler

import com.garretix.app.data.BaseResponse as ActionCallback

import accessibility.TouchExplorationListener

import textfield.DropdownIconDelegate

import decoder.FrameCounters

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
    EventListener.Factory,
    TouchExplorationListener,
    ListenerEvent {

    /**
     * Only loadData is kept, as the target for id 18, and the other arguments are dropped.
     */
    constructor(
        eventTime: AnalyticsEventTime,
        loadInfo: LoadInfo,
        loadData: LoadData,
        error: IOException,
        wasCanceled: Boolean
    ) : this(loadData, 18)

    /**
     * eventTime is dropped, so this behaves like the primary constructor.
     */
    constructor(eventTime: AnalyticsEventTime, target: Any, callbackId: Int) : this(target, callbackId)

    /**
     * value is dropped and the id is fixed at 21.
     */
    constructor(eventTime: AnalyticsEventTime, target: Any, value: Long) : this(target, 21)

    override fun onRefresh(refreshLayout: PullRefreshLayout) {
        // Any id other than 0 or 8 falls to the else branch, so a mismatched target throws
        // ClassCastException there.
        when (callbackId) {
            0 -> ChatUIKitConversationListLayout.handleRefresh(target as ChatUIKitConversationListLayout, refreshLayout)
            8 -> ChatUIKitGroupMentionBottomSheet.handleRefresh(target as ChatUIKitGroupMentionBottomSheet, refreshLayout)
            else -> (target as MessageFragmentEaseMob).onRefresh()
        }
    }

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

                // A permission missing from results maps to null. allGranted is true only when no
                // mapped result matches the predicate, and it is true for an empty permissions
                // array.
                val allGranted = Arrays.stream(activity.permissions)
                    .map { results[it] }
                    .noneMatch(FalseOrNullPredicate())

                val pendingReference: Reference<*>? = PermissionRequestActivity.pendingCallback
                // The referent may already be cleared, which leaves no pending request to notify.
                val pendingRequest = if (pendingReference != null) {
                    pendingReference.get() as TaggedValue?
                } else {
                    null
                }
                if (pendingRequest != null) {
                    when (pendingRequest.kind) {
                        0 -> (pendingRequest.value as ChatBridgeHelper.PermissionCallback).onResult(
                            allGranted,
                            activity.permissions
                        )
                        else -> {
                            val result = pendingRequest.value as UserInfoPermissionListener
                            // With permission, the fragment reloads and sets skipRefresh so the
                            // later refresh is not repeated.
                            if (allGranted) {
                                d_2.s(3, "UserInfoFragment", "permission granted")
                                with(result.fragment) {
                                    reload(0, 1, true)
                                    skipRefresh = true
                                }
                            } else {
                                ToastHelper.show("\u8bf7\u524d\u5f80\u5e94\u7528\u7ba1\u7406\u5f00\u542f\u76f8\u518c\u8bbf\u95ee\u6743\u9650")
                            }
                        }
                    }
                }
                // Runs whether or not a pending request was found, so the activity always closes
                // after a result.
                activity.finish()
            }
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        return when (callbackId) {
            2 -> ChatUIKitGroupDetailActivity.handleMenuItemClick(target as ChatUIKitGroupDetailActivity, item)
            3 -> ChatUIKitGroupDetailEditActivity.handleMenuItemClick(target as ChatUIKitGroupDetailEditActivity, item)
            else -> ChatUIKitThreadFragment.handleMenuItemClick(target as ChatUIKitThreadFragment, item)
        }
    }

    override fun onPrepared(url: String?) {
        when (callbackId) {
            5 -> ChatUIKitGroupEditNameActivity.showGroupAvatar(target as ChatUIKitGroupEditNameActivity, url)
            6 -> ChatUIKitGroupEditNicknameActivity.showGroupAvatar(target as ChatUIKitGroupEditNicknameActivity, url)
            7 -> ChatUIKitGroupEditRemarkActivity.showGroupAvatar(target as ChatUIKitGroupEditRemarkActivity, url)
            else -> ChatUIKitConversationViewHolder.showGroupAvatar(target as UikitItemConversationListBinding, url)
        }
    }

    override fun accept(value: Any?) {
        when (callbackId) {
            10 -> (target as ValueHandler).invoke(value)
            else -> VideoWorksFragment2.runRequestList(target as VideoWorksFragment2, value as ActionCallback)
        }
    }

    override fun invoke(value: Any?) {
        // The cast comes before the when, so a value that is not PlaybackStats throws even for ids
        // with no branch.
        val stats = value as PlaybackStats
        when (callbackId) {
            18 -> stats.loadErrorType = (target as LoadData).dataType
            19 -> stats.pendingError = target as q0_2
            20 -> stats.apply {
                // Counts are added to the existing totals rather than replacing them.
                droppedFrames += (target as FrameCounters).droppedCount
                renderedFrames += (target as FrameCounters).renderedCount
            }
        }
    }

    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        with(target as DropdownIconDelegate) {
            val textView = autoCompleteTextView
            if (textView != null && !b_2.v(textView)) {
                // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO and 1 is IMPORTANT_FOR_ACCESSIBILITY_YES, so
                // the end icon is hidden from accessibility while touch exploration is on.
                val importance = if (enabled) 2 else 1
                endIconView.setImportantForAccessibility(importance)
            }
        }
    }

    fun applyDisplayRefreshRate(display: Display?) {
        val timer = target as FrameReleaseTimer
        if (display != null) {
            // At 60 Hz this gives 1e9 / 60 = 16,666,666 ns, truncated by toLong.
            timer.refreshIntervalNs = (1E9 / display.refreshRate).toLong()
            // This is 80% of the interval, so at 60 Hz it is 16,666,666 * 80 / 100 = 13,333,332
            // ns. The multiplication comes first so integer division keeps the precision.
            timer.vsyncOffsetNs = timer.refreshIntervalNs * 80L / 100L
        } else {
            MediaLog.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            // Marks both values as unset.
            timer.refreshIntervalNs = -9223372036854775807L
            timer.vsyncOffsetNs = -9223372036854775807L
        }
    }

    /**
     * Every call gets the same listener instance.
     */
    override fun create(call: Call): EventListener = target as EventListener
}
