/*
 * Shows a group's pending join applications in a list and closes or refreshes itself when group
 * events arrive. onCreate reads the groupId extra and looks up the group, wires the approval
 * adapter and title bar, and attaches a group view model so its pass and reject results return
 * through the four result callbacks. It then starts loading the list on the IO dispatcher. Three
 * flow-bus subscriptions feed GroupEventHandler, which compares against groupId and rewrites
 * group. The group listener field is detached from ChatUIKitClient in onDestroy.
 */
package com.garretix.app.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.group.ui.GroupApprovalAdapter
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMGroup
import com.hyphenate.easeui.ChatUIKitClient
import com.hyphenate.easeui.base.ChatUIKitBaseActivity
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.hyphenate.easeui.databinding.UikitLayoutGroupApprovalManagementBinding
import com.hyphenate.easeui.feature.group.interfaces.IUIKitGroupResultView
import com.hyphenate.easeui.interfaces.ChatUIKitGroupListener
import com.hyphenate.easeui.model.ChatUIKitEvent
import com.hyphenate.easeui.viewmodel.group.ChatUIKitGroupViewModel
import com.hyphenate.easeui.viewmodel.group.IGroupRequest
import com.garretix.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@SuppressLint("LongLogTag")
class ChatUIKitGroupApprovalManagementActivity : ChatUIKitBaseActivity<UikitLayoutGroupApprovalManagementBinding>(), IUIKitGroupResultView {
    /**
     * Stays null when no groupId extra was passed; GroupEventHandler replaces it on group update
     * events.
     */
    var group: EMGroup? = null
    /**
     * Read once from the intent; the bus handlers and GroupEventListener compare incoming group
     * ids against this value.
     */
    var groupId: String? = null
    var groupRequest: IGroupRequest? = null
    var approvalAdapter: GroupApprovalAdapter? = null

    override fun getViewBinding(inflater: LayoutInflater): UikitLayoutGroupApprovalManagementBinding? {
        return UikitLayoutGroupApprovalManagementBinding.inflate(
            inflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        groupId = intent.getStringExtra("groupId")
        // getGroup is only called with a non-null id, but the adapter below still receives the
        // possibly null id.
        if (groupId != null) {
            group = EMClient.getInstance().groupManager().getGroup(groupId)
        }
        approvalAdapter = GroupApprovalAdapter(groupId)
        approvalAdapter?.callback = PassClickListener(this)
        approvalAdapter?.listener = RejectClickListener(this)
        approvalAdapter?.setEmptyView(R.layout.ease_layout_no_data)
        binding!!.approvalList.layoutManager =
            object : LinearLayoutManager(mContext) {
                // Vertical scrolling is reported as always possible, whatever the base layout
                // manager would decide.
                override fun canScrollVertically(): Boolean {
                    return true
                }
            }
        binding!!.approvalList.adapter = approvalAdapter
        binding!!.titleBar.backView.setOnClickListener { v: View? -> finish() }
        binding!!.titleBar.title = getString(R.string.uikit_group_approval_system_tips)
        binding!!.titleBar.actionView.visibility = View.GONE
        // Obtained through ViewModelProvider so the same view model survives configuration
        // changes; attachView routes its results to the callbacks in this class.
        groupRequest = ViewModelProvider(this)[ChatUIKitGroupViewModel::class.java]
        groupRequest?.attachView(this)
        // Loading runs on Dispatchers.IO inside lifecycleScope, so it stays off the main thread
        // and is cancelled when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) { loadApplyList() }
        // The integer given to each handler picks its branch: 0 for LEAVE, 1 for DESTROY, 2 for
        // group updates.
        ChatUIKitFlowBus.with<ChatUIKitEvent>("LEAVE").register(this, GroupEventHandler(this, 0))
        ChatUIKitFlowBus.with<ChatUIKitEvent>("DESTROY").register(this, GroupEventHandler(this, 1))
        ChatUIKitFlowBus.with<ChatUIKitEvent>(ChatUIKitEvent.EVENT.UPDATE.plus(ChatUIKitEvent.TYPE.GROUP))
            .register(this, GroupEventHandler(this, 2))
    }

    /**
     * Pass and reject results are only logged; nothing here refreshes the list.
     */
    override fun passApplicationSuccess(groupId: String, userId: String) {
        Log.i(TAG, "passApplicationSuccess groupId = $groupId, userId = $userId")
    }

    override fun passApplicationFail(code: Int, error: String) {
        Log.e(TAG, "passApplicationFail code = $code, error = $error")
    }

    override fun rejectApplicationSuccess(groupId: String, userId: String) {
        Log.i(TAG, "rejectApplicationSuccess groupId = $groupId, userId = $userId")
    }

    override fun rejectApplicationFail(code: Int, error: String) {
        Log.e(TAG, "rejectApplicationFail code = $code, error = $error")
    }

    override fun onDestroy() {
        super.onDestroy()
        ChatUIKitClient.removeGroupChangeListener(groupListener)
    }

    /**
     * Built with type 1, so GroupEventListener takes its approval branches and casts its activity
     * back to this class.
     */
    private val groupListener: ChatUIKitGroupListener = GroupEventListener(this, 1)

    companion object {
        private const val TAG = "ChatUIKitGroupApprovalManagementActivity"
        const val DEFAULT_INDEX: Int = 0
    }
}
