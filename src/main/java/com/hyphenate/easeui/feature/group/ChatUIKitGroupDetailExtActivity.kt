/*
 * Shows a chat group's detail screen: name, announcement, description, the current user's in-group
 * nickname and remark, a member grid, do-not-disturb and pin switches, and entries to edit,
 * search, clear, manage, leave or destroy the group. onCreate reads the group ID from the intent
 * and takes the locally cached group. It builds views and listeners, then asks the group view
 * model for details, members, announcement and the user's member attributes. Replies come back
 * through the IUIKitGroupResultView callbacks here, which refresh views and post ChatUIKitFlowBus
 * events. Bus events and SDK group callbacks refresh or close the screen, and dialog buttons and
 * the back button end in companion functions.
 */
package com.hyphenate.easeui.feature.group

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMGroup
import com.hyphenate.chat.EMSilentModeResult
import com.hyphenate.easeui.ChatUIKitClient
import com.hyphenate.easeui.R
import com.hyphenate.easeui.base.ChatUIKitBaseActivity
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.hyphenate.easeui.common.dialog.CustomDialog
import com.hyphenate.easeui.common.dialog.SimpleListSheetDialog
import com.hyphenate.easeui.common.enums.ChatUIKitGroupMemberType
import com.hyphenate.easeui.common.extensions.hasRoute
import com.hyphenate.easeui.common.extensions.isAdmin
import com.hyphenate.easeui.common.extensions.isOwner
import com.hyphenate.easeui.common.extensions.mainScope
import com.hyphenate.easeui.configs.ChatUIKitBottomMenuConfig
import com.hyphenate.easeui.databinding.UikitLayoutGroupDetailsExtBinding
import com.hyphenate.easeui.feature.chat.ChatBridgeHelper
import com.hyphenate.easeui.feature.chat.activities.UIKitChatActivity
import com.hyphenate.easeui.feature.chat.enums.ChatUIKitType
import com.hyphenate.easeui.feature.chat.widgets.ReflectionSupplier
import com.hyphenate.easeui.feature.group.adapter.ChatUIKitGroupMemberGridAdapter
import com.hyphenate.easeui.feature.group.interfaces.IUIKitGroupResultView
import com.hyphenate.easeui.feature.search.ChatUIKitSearchActivity
import com.hyphenate.easeui.feature.search.ChatUIKitSearchType
import com.hyphenate.easeui.interfaces.ChatUIKitGroupListener
import com.hyphenate.easeui.interfaces.OnItemClickListener
import com.hyphenate.easeui.interfaces.OnMenuItemClickListener
import com.hyphenate.easeui.model.ChatUIKitEvent
import com.hyphenate.easeui.model.ChatUIKitMenuItem
import com.hyphenate.easeui.model.ChatUIKitUser
import com.hyphenate.easeui.model.isCurrentUser
import com.hyphenate.easeui.viewmodel.group.ChatUIKitGroupViewModel
import com.hyphenate.easeui.viewmodel.group.IGroupRequest
import com.hyphenate.easeui.widget.ChatUIKitDividerGridItemDecorationExt
import com.hyphenate.easeui.widget.ChatUIKitSwitchItemView

/**
 * The activity of group details for ChatUIKit.
 */
@SuppressLint("LongLogTag")
open class ChatUIKitGroupDetailExtActivity : ChatUIKitBaseActivity<UikitLayoutGroupDetailsExtBinding>(),
    ChatUIKitSwitchItemView.OnCheckedChangeListener, View.OnClickListener, IUIKitGroupResultView, OnMenuItemClickListener,
    ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * The group this screen shows, read from the KEY_GROUP_INFO extra in onCreate. While it is
     * null, every action wrapped in groupId?.let does nothing, and the member callbacks skip the
     * grid update.
     */
    var groupId: String? = null
    /**
     * Set in initData to a ChatUIKitGroupViewModel with this activity attached as its result view.
     * Before that it is null, so any request made through ?. is silently dropped.
     */
    private var groupViewModel: IGroupRequest? = null

    /**
     * Starts as the locally cached group in onCreate and is replaced by the server copy in
     * fetchGroupDetailSuccess. Ownership and admin checks read it, and a null group counts as
     * neither owner nor admin.
     */
    private var group: EMGroup? = null
    /**
     * Dismissed, when it holds a dialog, by the companion functions f, q and p.
     */
    private var dialog: SimpleListSheetDialog? = null
    /**
     * The result launcher for starting activity with a result.
     * It is used to launch a new activity and handle the result returned from that activity.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onInviteResult(this, result) }

    /**
     * Reconciles two sources for the current user's displayed nickname. NICKNAME_DEFAULT holds the
     * name taken from the member list, and NICKNAME_USER holds the nickname member attribute,
     * possibly null. Whichever of the two callbacks arrives second uses the value the other
     * stored, so the shown nickname does not depend on arrival order.
     */
    private var nicknameMap: MutableMap<String, String?> = mutableMapOf()

    /**
     * Registered with ChatUIKitClient in initListener and removed in onDestroy. onUserRemoved and
     * onGroupDestroyed compare the callback's groupId with this screen's before closing it.
     * onMemberExited and onMemberJoined reload local members for the group named in the callback.
     */
    private val groupChangeListener: ChatUIKitGroupListener =
        object : ChatUIKitGroupListener() {

            override fun onUserRemoved(groupId: String?, groupName: String?) {
                super.onUserRemoved(groupId, groupName)
                Log.i(
                    TAG,
                    "onUserRemoved groupId = $groupId, groupName = $groupName"
                )
                // Removal from this group posts a LEAVE event carrying the group ID on the bus,
                // then finishes this screen.
                if (groupId == this@ChatUIKitGroupDetailExtActivity.groupId) {
                    ChatUIKitFlowBus.with<ChatUIKitEvent>(ChatUIKitEvent.EVENT.LEAVE.name)
                        .post(
                            lifecycleScope,
                            ChatUIKitEvent(
                                ChatUIKitEvent.EVENT.LEAVE.name,
                                ChatUIKitEvent.TYPE.GROUP,
                                groupId
                            )
                        )
                    finish()
                }
            }

            override fun onMemberExited(groupId: String?, member: String?) {
                super.onMemberExited(groupId, member)
                Log.i(
                    TAG,
                    "onMemberExited groupId = $groupId, member = $member"
                )
                // Reloading local members ends in loadLocalMemberSuccess, which redraws the member
                // grid.
                groupId?.let { groupViewModel?.loadLocalMember(it) }
            }

            override fun onInvitationDeclined(groupId: String?, invitee: String?, reason: String?) {
                super.onInvitationDeclined(groupId, invitee, reason)
                Log.i(
                    TAG,
                    "onInvitationDeclined groupId = $groupId, invitee = $invitee"
                )
            }

            override fun onInvitationAccepted(groupId: String?, invitee: String?, reason: String?) {
                super.onInvitationAccepted(groupId, invitee, reason)
                Log.i(
                    TAG,
                    "onInvitationAccepted groupId = $groupId, invitee = $invitee"
                )
            }

            override fun onGroupDestroyed(groupId: String?, groupName: String?) {
                // Unlike onUserRemoved, a destroyed group closes the screen without posting any
                // bus event.
                if (this@ChatUIKitGroupDetailExtActivity.groupId == groupId) {
                    this@ChatUIKitGroupDetailExtActivity.finish()
                }
            }

            override fun onAnnouncementChanged(groupId: String?, announcement: String?) {
                Log.i(
                    TAG,
                    "onAnnouncementChanged groupId = $groupId, announcement = $announcement"
                )
            }

            override fun onAdminRemoved(groupId: String?, administrator: String?) {
                super.onAdminRemoved(groupId, administrator)
                Log.i(
                    TAG,
                    "onAdminRemoved groupId = $groupId, administrator = $administrator"
                )
            }

            override fun onAdminAdded(groupId: String?, administrator: String?) {
                super.onAdminAdded(groupId, administrator)
                Log.i(
                    TAG,
                    "onAdminAdded groupId = $groupId, administrator = $administrator"
                )
            }

            override fun onMemberJoined(groupId: String?, member: String?) {
                super.onMemberJoined(groupId, member)
                Log.i(
                    TAG,
                    "onMemberJoined groupId = $groupId, member = $member"
                )
                groupId?.let { groupViewModel?.loadLocalMember(it) }
            }

            // Owner changes and group specification changes are not handled here.
            override fun onOwnerChanged(newOwner: String?, oldOwner: String?, groupId: String?) {}

            override fun onSpecificationChanged(group: EMGroup?) {}
        }

    override fun getViewBinding(inflater: LayoutInflater): UikitLayoutGroupDetailsExtBinding {
        return UikitLayoutGroupDetailsExtBinding.inflate(inflater)
    }

    /**
     * Fetching group detail from server.
     */
    private fun fetchGroupDetail() {
        // Three independent requests. Server details go to fetchGroupDetailSuccess, which then
        // also requests member info from the server. The local member list goes to
        // loadLocalMemberSuccess, and the announcement to fetchChatGroupAnnouncementSuccess. The
        // local list can fill the grid before the server members arrive.
        groupId?.let {
            groupViewModel?.fetchGroupDetails(it)
            groupViewModel?.loadLocalMember(it)
            groupViewModel?.fetchChatGroupAnnouncement(it)
        }
    }

    /**
     * Fetching the current user's group member attributes.
     */
    private fun fetchGroupMemberAllAttribute() {
        // Requests only the current user's "nickname" and "remark" attributes.
        // getGroupMemberAllAttributesSuccess reads the reply under that same user ID.
        groupId?.let {
            groupViewModel?.fetchGroupMemberAllAttributes(
                it,
                listOf(EMClient.getInstance().currentUser),
                listOf("nickname", "remark")
            )
        }
    }

    private fun initMemberList() {
        binding.members.apply {
            // Vertical scrolling is turned off so the grid lays out all its tiles in the page
            // instead of scrolling on its own. With MEMBER_COLUMN_COUNT 5 and at most 20 tiles, it
            // spans up to four rows.
            layoutManager = object : GridLayoutManager(context, MEMBER_COLUMN_COUNT) {
                override fun canScrollVertically(): Boolean = false
            }
            // The adapter must exist before any member callback arrives, because updateMemberList
            // casts binding.members.adapter to ChatUIKitGroupMemberGridAdapter. This is one reason
            // onCreate runs initView before initData.
            adapter = ChatUIKitGroupMemberGridAdapter(groupId).apply {
                setEmptyView(R.layout.uikit_layout_group_member_empty)
            }
        }
        // The panel is visible only when updateMemberList finds a full list, and its clicks go to
        // the member_more_panel branch of onClick.
        binding.memberMorePanel.setOnClickListener(this)
    }

    /**
     * Initializes the switch controls.
     * Adjusts the checked state and drawable thumb and track of the switches based on the current conversation settings.
     *
     */
    private fun initSwitch() {
        // Do-not-disturb state comes from the UI kit's cached muted conversation map, keyed by
        // conversation ID.
        val isMuted = ChatUIKitClient.cache.mutedConversationList.containsKey(groupId)
        binding.switchItemDisturb.isChecked = isMuted
        binding.switchItemDisturb.setSwitchTarckDrawable(R.drawable.uikit_switch_track_selector)
        binding.switchItemDisturb.setSwitchThumbDrawable(R.drawable.uikit_switch_thumb_selector)

        groupId?.let {
            // Pin state is read from the local conversation. A missing conversation makes the
            // ?.isPinned == true comparison false, so the switch is left unchecked.
            val isPinned = EMClient.getInstance().chatManager()
                .getConversation(it)
                ?.isPinned == true
            binding.switchItemPin.isChecked = isPinned
        }
        binding.switchItemPin.setSwitchTarckDrawable(R.drawable.uikit_switch_track_selector)
        binding.switchItemPin.setSwitchThumbDrawable(R.drawable.uikit_switch_thumb_selector)
    }

    /**
     * Displays a permission tip to the user when the current user is neither the owner nor an admin.
     *
     * @param tips The tip to be displayed.
     * @return true if the tip was displayed, false otherwise.
     */
    private fun showPermissionTips(tips: String): Boolean {
        // Both checks use != true, so a null group is treated as lacking permission and the tip is
        // shown. For example, a plain member tapping the group name gets this dialog, and the true
        // result makes onClick skip the editor.
        if (group?.isOwner() != true && group?.isAdmin() != true) {
            CustomDialog(
                this,
                tips,
                cancelable = false,
                leftButtonText = getString(R.string.uikit_chat_got_it)
            ).apply {
                // Inside this apply, binding refers to the dialog's own view binding. Its single
                // button loses its background and gets a neutral colour, and the title is set to
                // normal weight.
                binding?.apply {
                    leftButton.background = null
                    leftButton.setTextColor(
                        ResourcesCompat.getColor(
                            this@ChatUIKitGroupDetailExtActivity.resources,
                            R.color.ease_neutral_special_50,
                            null
                        )
                    )
                    titleTextView.setTypeface(null, Typeface.NORMAL)
                }
            }.show()
            return true
        }
        return false
    }

    private fun updateGroupMemberNickname(newNickname: String?){
        // Called with the member-list name, the attribute nickname and nickname bus events. A null
        // argument leaves the field empty.
        binding.itemNickname.tvContent?.text = newNickname
    }

    private fun updateGroupMemberRemark(remark: String?){
        binding.itemGroupRemark.tvSubTitle?.apply {
            // A null or empty remark hides the subtitle instead of showing a blank line.
            visibility = if (remark.isNullOrEmpty()) View.GONE else View.VISIBLE
            text = remark
        }
    }

    private fun updateGroupTitle() {
        // The title is a fixed string resource, so calls from initListener and from the bus
        // handler o only set it again.
        val title = getString(R.string.uikit_group_detail_title)
        binding.titleBarExt.setTitle(title)
    }

    /**
     * Updates the member list UI component.
     *
     * @param members The list of members to display.
     */

    private fun updateMemberList(members: MutableList<ChatUIKitUser>?) {
        // Returns without touching the grid when the group is absent from the SDK's local group
        // cache.
        EMClient.getInstance().groupManager().getGroup(groupId) ?: return
        val membersCount = members?.size ?: 0
        // The "more" panel appears once there are MAX_MEMBER_COUNT members or more. For example,
        // 20 or 25 members show it and 19 do not.
        binding.memberMorePanel.visibility = if (membersCount >= MAX_MEMBER_COUNT) View.VISIBLE else View.GONE
        with(binding.members.adapter as ChatUIKitGroupMemberGridAdapter){
            // The click listener is replaced on every update. The add tile launches the contact
            // picker through resultLauncher, whose result goes to onInviteResult; any other tile
            // opens that user's detail.
            setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(view: View?, position: Int) {
                    val member = getItem(position)
                    // "##memberAddId##" is the user ID of the synthetic add tile appended below,
                    // so the two strings must stay identical.
                    if(member?.userId == "##memberAddId##"){
                        val intent = ChatBridgeHelper.getInstance().onChatCallback
                            .getContactsListIntent(this@ChatUIKitGroupDetailExtActivity.groupId!!)
                        resultLauncher.launch(intent)
                    } else {
                        member?.apply {
                            // IDs longer than 20 characters get hyphens after the 8th, 12th, 16th
                            // and 20th characters before going to showUserDetail. For example,
                            // "aaaaaaaabbbbccccddddeeeeeeeeeeee" becomes
                            // "aaaaaaaa-bbbb-cccc-dddd-eeeeeeeeeeee". Every such ID matches, since
                            // the pattern needs only its first 20 characters, and shorter IDs pass
                            // unchanged.
                            val formattedUserId = if(member.userId.length >20){
                                Regex("^(.{8})(.{4})(.{4})(.{4})").replace(member.userId) {matchResult -> "${matchResult.groupValues[1]}-${matchResult.groupValues[2]}-${matchResult.groupValues[3]}-${matchResult.groupValues[4]}-"}
                            }else{
                                member.userId
                            }
                            ChatBridgeHelper.getInstance().onChatCallback.showUserDetail(formattedUserId)
                        }
                    }
                }
            })
            members?.let { list ->
                val data = if(membersCount >= MAX_MEMBER_COUNT){
                    list.subList(0, MAX_MEMBER_COUNT-1)
                }else {
                    list
                }
                data.add(ChatUIKitUser("##memberAddId##"))
                setData(data)
                // Null when the current user is not in the list.
                val currentNickname = list.find { it.isCurrentUser() }?.remarkOrName
                // The member-list name replaces the displayed nickname only when the attribute
                // reply has already arrived (the key is present) and carried an empty nickname. A
                // non-empty attribute nickname is never overwritten here. If the reply has not
                // arrived yet, it will use the NICKNAME_DEFAULT stored next.
                val hasNickname = nicknameMap.containsKey(NICKNAME_USER)
                if(hasNickname){
                    if(nicknameMap[NICKNAME_USER].isNullOrEmpty()){
                        updateGroupMemberNickname(currentNickname)
                    }
                }
                nicknameMap[NICKNAME_DEFAULT] = currentNickname
            }
        }
    }

    /**
     * Updates the detail fields UI component.
     */

    private fun updateView() {
        // While group is still null, every field ends up empty or hidden, including the management
        // entry.
        binding.itemGroupName.tvContent?.text = group?.groupName
        // An empty announcement is treated like a missing one and hides the subtitle.
        group?.announcement?.takeIf { it.isNotEmpty() }?.let {
            binding.itemGroupAnnouncement.tvSubTitle?.apply {
                visibility = View.VISIBLE
                text = it
            }
        }?:run {
            binding.itemGroupAnnouncement.tvSubTitle?.visibility = View.GONE
        }

        binding.itemGroupDescribe.tvSubTitle?.apply {
            visibility = if (group?.description.isNullOrEmpty()) View.GONE else View.VISIBLE
            text = group?.description
        }
        // The management entry is shown only to the owner or an admin of the stored group.
        val hasGroupManagePermission = group?.isOwner() == true || group?.isAdmin() == true
        binding.itemGroupManagement.visibility =  if(hasGroupManagePermission) View.VISIBLE else View.GONE
    }

    /**
     * Pin and silent failures are only logged.
     */
    override fun cancelPinnedForGroupFail(code: Int, error: String?) {
        Log.e(TAG, "cancelPinnedForGroupFail $code $error")
    }

    /**
     * Pin and silent results are broadcast as UPDATE events typed PINNED or SILENT. They go
     * through withStick and mContext.mainScope(), where leave, destroy and remove events use with
     * and lifecycleScope.
     */
    override fun cancelPinnedForGroupSuccess() {
        ChatUIKitFlowBus.withStick<ChatUIKitEvent>(ChatUIKitEvent.EVENT.UPDATE.name).post(
            mContext.mainScope(),
            ChatUIKitEvent(
                ChatUIKitEvent.EVENT.UPDATE.name, ChatUIKitEvent.TYPE.PINNED, groupId
            )
        )
    }

    override fun cancelSilentForGroupFail(code: Int, error: String?) {
        Log.e(TAG, "cancelSilentForGroupFail $code $error")
    }

    override fun cancelSilentForGroupSuccess() {
        ChatUIKitFlowBus.withStick<ChatUIKitEvent>(ChatUIKitEvent.EVENT.UPDATE.name).post(
            mContext.mainScope(),
            ChatUIKitEvent(
                ChatUIKitEvent.EVENT.UPDATE.name, ChatUIKitEvent.TYPE.SILENT, groupId
            )
        )
    }

    /**
     * Opens the member list in change-owner mode. simpleMenuItemClickListener calls it only after
     * checking ownership.
     */
    open fun changeOwner() {
        groupId?.let {
            startActivity(
                ChatUIKitGroupMembersListActivity.createIntent(
                    this,
                    it,
                    ChatUIKitGroupMemberType.GROUP_MEMBER_CHANGE_OWNER
                )
            )
        }
    }

    override fun clearConversationByGroupFail(code: Int, error: String?) {
        Log.e(TAG, "deleteConversationByGroupFail $code $error")
    }

    /**
     * The conversation ID from the view model is posted unchanged in a REMOVE event typed
     * CONVERSATION, and the screen stays open.
     */
    override fun clearConversationByGroupSuccess(conversationId: String?) {
        ChatUIKitFlowBus.with<ChatUIKitEvent>(ChatUIKitEvent.EVENT.REMOVE.name).post(
            lifecycleScope,
            ChatUIKitEvent(
                ChatUIKitEvent.EVENT.REMOVE.name, ChatUIKitEvent.TYPE.CONVERSATION, conversationId
            )
        )
    }

    override fun destroyChatGroupFail(code: Int, error: String) {
        Log.e(TAG, "destroyChatGroupFail $code $error")
    }

    /**
     * Posts DESTROY for this group before finishing, so bus subscribers get the event even though
     * this screen closes.
     */
    override fun destroyChatGroupSuccess() {
        ChatUIKitFlowBus.with<ChatUIKitEvent>(ChatUIKitEvent.EVENT.DESTROY.name).post(
            lifecycleScope,
            ChatUIKitEvent(
                ChatUIKitEvent.EVENT.DESTROY.name, ChatUIKitEvent.TYPE.GROUP, groupId
            )
        )
        finish()
    }

    open fun destroyGroup() {
        // Always uses the owner's destroy texts, whereas leaveOrDestroy picks its texts by
        // ownership.
        val title = resources.getString(R.string.uikit_group_detail_leave_dialog_destroy)
        val message = resources.getString(R.string.uikit_group_detail_leave_dialog_owner_des)
        CustomDialog(
            this,
            title,
            message,
            cancelable = false,
            btnCancel = { GroupDetailExtAction(this, 0).invoke() },
            btnConfirm = { GroupDetailExtAction(this, 1).invoke() },
            rightButtonText = getString(R.string.uikit_chat_sure)
        ).apply { show(); }
    }

    override fun fetchChatGroupAnnouncementFail(code: Int, error: String) {
        Log.e(TAG, "fetchChatGroupAnnouncementFail code = $code, error = $error")
    }

    /**
     * Ignores its argument, because updateView reads the announcement from the stored group.
     */
    override fun fetchChatGroupAnnouncementSuccess(Announcement: String?) {
        updateView()
    }

    override fun fetchGroupDetailFail(code: Int, error: String) {
        Log.e(TAG, "fetchGroupDetailFail $code $error")
    }

    override fun fetchGroupDetailSuccess(group: EMGroup) {
        // The server copy replaces the cached group first, so updateView and later permission
        // checks use fresh owner and admin data. Then an UPDATE event typed GROUP is posted and
        // server member info is requested, which returns through fetchGroupMembersInfoSuccess.
        this.group = group
        updateView()
        with(ChatUIKitFlowBus) {
            withStick<ChatUIKitEvent>(ChatUIKitEvent.EVENT.UPDATE.name).post(
                lifecycleScope,
                ChatUIKitEvent(
                    ChatUIKitEvent.EVENT.UPDATE.name, ChatUIKitEvent.TYPE.GROUP, groupId
                )
            )
        }
        // Uses the fetched group's own ID rather than the groupId field.
        groupViewModel?.fetchGroupMembersInfoFromServer(group.groupId)
    }

    override fun fetchGroupMembersInfoFail(code: Int, error: String) {
        super.fetchGroupMembersInfoFail(code, error)
        Log.e(TAG, "fetchGroupMembersInfoFail code = $code, error = $error")
    }

    override fun fetchGroupMembersInfoSuccess(members: MutableList<ChatUIKitUser>) {
        super.fetchGroupMembersInfoSuccess(members)
        // Callers hand over a copy because updateMemberList trims the list and appends the add
        // tile to it.
        if (groupId != null) {
            updateMemberList(members.toMutableList())
        }
    }

    open fun getBottomSheetMenu(): List<ChatUIKitMenuItem> {
        // Owners get the owner menu. Everyone else, including admins and a screen whose group is
        // still null, gets the default menu.
        return if (group?.isOwner() == true) {
            ChatUIKitBottomMenuConfig(this).getDefaultGroupOwnerBottomSheetMenu()
        } else {
            ChatUIKitBottomMenuConfig(this).getDefaultGroupBottomSheetMenu()
        }
    }

    override fun getGroupMemberAllAttributesFail(code: Int, error: String) {
        Log.e(TAG, "getGroupMemberAllAttributesFail code = $code, error = $error")
    }

    override fun getGroupMemberAllAttributesSuccess(
        userId: MutableList<String>,
        attributes: MutableMap<String, MutableMap<String, String>>
    ) {
        Log.i(
            TAG,
            "getGroupMemberAllAttributesSuccess userId = $userId, attributes = $attributes"
        )
        // The reply is keyed by user ID, and only the current user's entry is used.
        val map = attributes[EMClient.getInstance().currentUser]
        map?.let {
            updateGroupMemberRemark(it["remark"])
            val hasNickname = it["nickname"]
            // A non-empty attribute nickname is shown as is. Otherwise the NICKNAME_DEFAULT name
            // from the member list is shown, which is null if members have not loaded yet. In that
            // case the later member update fills it in, because NICKNAME_USER then holds the empty
            // value.
            if(hasNickname?.isNotEmpty() == true){
                updateGroupMemberNickname(hasNickname)
            }else{
                updateGroupMemberNickname(nicknameMap[NICKNAME_DEFAULT])
            }
            // Stored even when null or empty, so the key's presence tells updateMemberList that
            // the reply has arrived.
            nicknameMap[NICKNAME_USER] = hasNickname
        }
    }


    open fun initData() {
        // Must run before fetchGroupDetail and fetchGroupMemberAllAttribute. Both call through
        // groupViewModel?. and would do nothing while it is null.
        groupViewModel =
            ViewModelProvider(this)[ChatUIKitGroupViewModel::class.java].apply { attachView(this@ChatUIKitGroupDetailExtActivity) }
        fetchGroupDetail()
        fetchGroupMemberAllAttribute()
    }

    open fun initEvent() {
        with(ChatUIKitFlowBus) {
            // Each subscription is registered against this activity and hands the event to
            // GroupDetailExtEventListener with its own index, from 0 to 3.
            with<ChatUIKitEvent>(ChatUIKitEvent.EVENT.LEAVE.name)
                .register(this@ChatUIKitGroupDetailExtActivity) { GroupDetailExtEventListener(this@ChatUIKitGroupDetailExtActivity, 0).invoke(it) }
            with<ChatUIKitEvent>(ChatUIKitEvent.EVENT.DESTROY.name)
                .register(this@ChatUIKitGroupDetailExtActivity) { GroupDetailExtEventListener(this@ChatUIKitGroupDetailExtActivity, 1).invoke(it) }
            with<ChatUIKitEvent>(ChatUIKitEvent.EVENT.UPDATE.plus(ChatUIKitEvent.TYPE.GROUP))
                .register(this@ChatUIKitGroupDetailExtActivity) { GroupDetailExtEventListener(this@ChatUIKitGroupDetailExtActivity, 2).invoke(it) }
            with<ChatUIKitEvent>(ChatUIKitEvent.EVENT.REMOVE.plus(ChatUIKitEvent.TYPE.GROUP) + ChatUIKitEvent.TYPE.CONTACT)
                .register(this@ChatUIKitGroupDetailExtActivity) { GroupDetailExtEventListener(this@ChatUIKitGroupDetailExtActivity, 3).invoke(it) }
        }
    }

    open fun initListener() {
        // Paired with removeGroupChangeListener in onDestroy.
        ChatUIKitClient.addGroupChangeListener(this.groupChangeListener)
        binding.switchItemDisturb.setOnCheckedChangeListener(this)
        binding.switchItemPin.setOnCheckedChangeListener(this)
        binding.itemClear.setOnClickListener(this)
        binding.itemGroupName.setOnClickListener(this)
        binding.itemGroupDescribe.setOnClickListener(this)
        binding.itemGroupRemark.setOnClickListener(this)
        binding.itemNickname.setOnClickListener(this)
        binding.itemGroupAnnouncement.setOnClickListener(this)
        binding.itemSearchMessage.setOnClickListener(this)
        binding.itemGroupExit.setOnClickListener(this)
        binding.itemGroupManagement.setOnClickListener(this)
        binding.titleBarExt.apply {
            // Back goes through the companion function j, which calls onBackPressed.
            backView.setOnClickListener { j(this@ChatUIKitGroupDetailExtActivity, it) }
            setTitle(getString(R.string.uikit_group_detail_title))
            // The settings icon is hidden. The title set here is set again, with the same string,
            // by updateGroupTitle.
            binding.titleBarExt.settingsView.visibility = View.GONE
        }
        updateGroupTitle()
    }

    open fun initView() {
        // initSwitch sets the switches before initListener attaches onCheckedChanged. Because of
        // that, applying the saved states here does not send a silent or pin request.
        initSwitch()
        updateView()
        // The layout listener adds the grid's divider decoration and is removed in onDestroy.
        binding.members.viewTreeObserver.addOnGlobalLayoutListener(this)
        initMemberList()

    }

    override fun inviteUserListFail(code: Int, error: String) {
        Log.e(TAG, "inviteUserListFail code = $code, error = $error")
    }

    /**
     * Only logs. The grid is not refreshed here; onMemberJoined reloads local members instead.
     */
    override fun inviteUserListSuccess(groupId: String, members: MutableList<String>) {
        Log.i(
            TAG,
            "inviteUserListSuccess groupId = $groupId, members = $members"
        )
    }

    override fun leaveChatGroupFail(code: Int, error: String) {
        Log.e(TAG, "leaveChatGroupFail $code $error")
    }

    override fun leaveChatGroupSuccess() {
        ChatUIKitFlowBus.with<ChatUIKitEvent>(ChatUIKitEvent.EVENT.LEAVE.name).post(
            lifecycleScope,
            ChatUIKitEvent(
                ChatUIKitEvent.EVENT.LEAVE.name, ChatUIKitEvent.TYPE.GROUP, groupId
            )
        )
        finish()
    }

    open fun leaveGroup() {
        // Always uses the non-owner leave texts. onClick reaches it from the exit item.
        val title = resources.getString(R.string.uikit_group_detail_leave_dialog)
        val message = resources.getString(R.string.uikit_group_detail_leave_dialog_des)
        CustomDialog(
            this,
            title,
            message,
            cancelable = false,
            btnCancel = { GroupDetailExtAction(this, 2).invoke() },
            btnConfirm = { GroupDetailExtAction(this, 3).invoke() },
            rightButtonText = getString(R.string.uikit_chat_sure)
        ).apply {
            show(); }
    }

    open fun leaveOrDestroy() {
        // Title and message both depend on ownership: owners see the destroy texts and others the
        // leave texts. The companion function i applies the same owner test to choose between q
        // (destroy) and p (leave).
        val title =
            resources.getString(
                if (group?.isOwner() == true) R.string.uikit_group_detail_leave_dialog_destroy
                else R.string.uikit_group_detail_leave_dialog
            )
        val message =
            resources.getString(
                if (group?.isOwner() == true)
                    R.string.uikit_group_detail_leave_dialog_owner_des
                else R.string.uikit_group_detail_leave_dialog_des
            )

        CustomDialog(
            this,
            title,
            message,
            cancelable = false,
            btnCancel = { GroupDetailExtAction(this, 4).invoke() },
            btnConfirm = { GroupDetailExtAction(this, 5).invoke() },
            rightButtonText = getString(R.string.uikit_chat_sure)
        ).apply {
            show(); }
    }

    override fun loadLocalMemberSuccess(members: MutableList<ChatUIKitUser>) {
        if (groupId != null) {
            updateMemberList(members.toMutableList())
        }
    }

    override fun makePinnedForGroupFail(code: Int, error: String?) {
        Log.e(TAG, "makePinnedForGroupFail $code $error")
    }

    override fun makePinnedForGroupSuccess() {
        ChatUIKitFlowBus.withStick<ChatUIKitEvent>(ChatUIKitEvent.EVENT.UPDATE.name).post(
            mContext.mainScope(),
            ChatUIKitEvent(
                ChatUIKitEvent.EVENT.UPDATE.name, ChatUIKitEvent.TYPE.PINNED, groupId
            )
        )
    }

    override fun makeSilentForGroupFail(code: Int, error: String?) {
        Log.e(TAG, "makeSilentForGroupFail $code $error")
    }

    override fun makeSilentForGroupSuccess(silentResult: EMSilentModeResult) {
        ChatUIKitFlowBus.withStick<ChatUIKitEvent>(ChatUIKitEvent.EVENT.UPDATE.name).post(
            mContext.mainScope(),
            ChatUIKitEvent(
                ChatUIKitEvent.EVENT.UPDATE.name, ChatUIKitEvent.TYPE.SILENT, groupId
            )
        )
    }

    override fun onCheckedChanged(switchItemView: ChatUIKitSwitchItemView?, isChecked: Boolean) {
        // Each toggle sends one request. The view model answers through makeSilent/cancelSilent or
        // makePinned/cancelPinned, whose success handlers post UPDATE events.
        when (switchItemView?.id) {
            R.id.switch_item_disturb -> {

                groupId?.let {
                    if (isChecked) {
                        groupViewModel?.makeSilentModeForConversation(it, EMConversation.EMConversationType.GroupChat)
                    } else {
                        groupViewModel?.cancelSilentForConversation(it, EMConversation.EMConversationType.GroupChat)
                    }
                }
            }
            R.id.switch_item_pin -> {

                groupId?.let {
                    if (isChecked) {
                        groupViewModel?.makePinnedForConversation(it, EMConversation.EMConversationType.GroupChat)
                    } else {
                        groupViewModel?.cancelPinnedForConversation(it, EMConversation.EMConversationType.GroupChat)
                    }
                }
            }
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.item_clear -> {
                CustomDialog(
                    this,
                    title = resources.getString(R.string.uikit_dialog_clear),
                    cancelable = false,
                    btnCancel = { ReflectionSupplier(9).invoke() },
                    btnConfirm = { GroupDetailExtAction(this, 6).invoke() },
                    rightButtonText = getString(R.string.uikit_chat_sure)
                ).apply {
                   show()
                }
            }

            R.id.item_member_list -> {
                groupId?.let {
                    startActivity(
                        ChatUIKitGroupMembersListActivity.createIntent(
                            this,
                            it
                        )
                    )
                }
            }

            // Editing the name, announcement and description is gated by showPermissionTips. The
            // editor opens only when it returns false.
            R.id.item_group_name -> {
                groupId?.let {
                    val permissionTips =
                        getString(R.string.uikit_group_edit_name_permission_tips)
                    if (!showPermissionTips(permissionTips)) {
                        startActivity(ChatUIKitGroupEditNameActivity.createIntent(this, it))
                    }
                }
            }

            R.id.item_group_announcement -> {
                groupId?.let {
                    val permissionTips =
                        getString(R.string.uikit_group_edit_announcement_tips)
                    if (!showPermissionTips((permissionTips))) {
                        startActivity(ChatUIKitGroupEditAnnouncementActivity.createIntent(this, it))
                    }
                }
            }

            R.id.item_group_describe -> {
                groupId?.let {
                    val permissionTips =
                        getString(R.string.uikit_group_edit_describe_permission_tips)
                    if (!showPermissionTips((permissionTips))) {
                        startActivity(ChatUIKitGroupEditDescriptionActivity.createIntent(this, it))
                    }

                }
            }

            // The remark and nickname editors receive the text currently on screen as their
            // starting value, which may be empty.
            R.id.item_group_remark -> {
                groupId?.let {
                    startActivity(
                        ChatUIKitGroupEditRemarkActivity.createIntent(
                            this,
                            it,
                            binding.itemGroupRemark.tvSubTitle?.text?.toString()
                        )
                    )
                }
            }
            R.id.item_nickname -> {
                groupId?.let {
                    startActivity(
                        ChatUIKitGroupEditNicknameActivity.createIntent(
                            this,
                            it,
                            binding.itemNickname.tvContent?.text?.toString()
                        )
                    )
                }
            }
            R.id.item_search_message -> {
                groupId?.let {
                    startActivity(
                        ChatUIKitSearchActivity.createIntent(
                            this,
                            ChatUIKitSearchType.MESSAGE,
                            it
                        )
                    )
                }
            }
            // The exit item always shows the plain leave dialog, also for the owner.
            R.id.item_group_exit -> leaveGroup()
            // Reachable only after updateMemberList has made the panel visible.
            R.id.member_more_panel ->{
                groupId?.let { startActivity(ChatUIKitGroupMembersListExtActivity.createIntent(this, it, ChatUIKitGroupMemberType.GROUP_MEMBER_NORMAL)) }
            }
            R.id.item_group_management -> {
                groupId?.let{
                    startActivity(ChatUIKitGroupManagementActivity.createIntent(this, it))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra leaves groupId and group null, and the screen still builds.
        groupId = intent.getStringExtra(KEY_GROUP_INFO)
        // The local copy lets initView render name, description and permissions before the server
        // reply.
        groupId?.let { group = EMClient.getInstance().groupManager().getGroup(it) }
        // Order: views and the grid adapter first, then listeners, then data requests, then bus
        // subscriptions.
        initView()
        initListener()
        initData()
        initEvent()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with addGroupChangeListener in initListener.
        ChatUIKitClient.removeGroupChangeListener(groupChangeListener)
        binding.members.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        binding.members.apply {
            // onGlobalLayout runs on every layout pass, so the decoration count check adds the
            // divider only once.
            if(itemDecorationCount <= 0) {
                val horizontalPadding = resources.getDimension(R.dimen.ease_size_48).toInt()
                val verticalPadding = resources.getDimension(R.dimen.ease_size_12).toInt()
                this.addItemDecoration(
                    ChatUIKitDividerGridItemDecorationExt(
                        true,
                        horizontalPadding,
                        verticalPadding
                    )
                )
            }
        }
    }

    /**
     * Returns true for any non-null item, even when its menuId matches neither branch, and false
     * only for null.
     */
    override fun onMenuItemClick(item: ChatUIKitMenuItem?, position: Int): Boolean {
        item?.let {
            when (it.menuId) {
                R.id.extend_item_search -> {
                    groupId?.let { searchId ->
                        mContext.startActivity(
                            ChatUIKitSearchActivity.createIntent(
                                mContext, ChatUIKitSearchType.MESSAGE, searchId
                            )
                        )
                    }
                }

                R.id.extend_item_message -> {
                    groupId?.let {
                        UIKitChatActivity.actionStart(
                            mContext,
                            it,
                            ChatUIKitType.GROUP_CHAT
                        )
                    }
                }
            }
            return true
        }
        return false
    }

    open fun simpleMenuItemClickListener(position: Int, menu: ChatUIKitMenuItem) {
        when (menu.menuId) {

            // Ignored for non-owners and while group is null.
            R.id.bottom_sheet_item_change_owner -> {
                group?.let {
                    if (it.isOwner()) {
                        changeOwner()
                    }
                }
            }

            // Both menu entries open the same dialog, whose texts depend on ownership.
            R.id.bottom_sheet_item_leave_group -> leaveOrDestroy()
            R.id.bottom_sheet_item_destroy_group -> leaveOrDestroy()
        }
    }


    companion object {
        private const val TAG = "ChatUIKitGroupDetailExtActivity"

        /**
         * Tile limit of the member grid, counting the add tile; a full list is trimmed to 19
         * members.
         */
        private const val MAX_MEMBER_COUNT = 20

        /**
         * Five columns, so 20 tiles fill four rows.
         */
        private const val MEMBER_COLUMN_COUNT = 5

        /**
         * Extra key that createIntent writes and onCreate reads.
         */
        private const val KEY_GROUP_INFO = "groupId"

        /**
         * Keys into nicknameMap for the member-list name and for the attribute nickname.
         */
        private const val NICKNAME_DEFAULT = "default"

        private const val NICKNAME_USER = "user"

        // Bodies of the screen's lambdas, by the names that GroupDetailExtAction (dialog buttons),
        // GroupDetailExtEventListener (bus events), ReflectionSupplier, ClickDispatcher and
        // CallbackDispatcher call.
        @JvmStatic
        fun f(a: ChatUIKitGroupDetailExtActivity): Any {
            // Dismisses the dialog field if it holds one, and returns Unit typed as Any.
            a.dialog?.dismiss()
            return Unit
        }

        @JvmStatic
        fun q(a: ChatUIKitGroupDetailExtActivity): Any {
            // Asks the view model to destroy the group, whose result arrives in
            // destroyChatGroupSuccess or destroyChatGroupFail. The dialog is dismissed right away,
            // not after the result.
            a.groupId?.let { a.groupViewModel?.destroyChatGroup(it) }
            a.dialog?.dismiss()
            return Unit
        }

        /**
         * Same as f.
         */
        @JvmStatic
        fun r(a: ChatUIKitGroupDetailExtActivity): Any = f(a)

        @JvmStatic
        fun p(a: ChatUIKitGroupDetailExtActivity): Any {
            // Asks the view model to leave the group. Success arrives in leaveChatGroupSuccess,
            // which posts LEAVE and finishes.
            a.groupId?.let { a.groupViewModel?.leaveChatGroup(it) }
            a.dialog?.dismiss()
            return Unit
        }

        @JvmStatic
        fun g(a: ChatUIKitGroupDetailExtActivity): Any = f(a)

        /**
         * The owner destroys through q, and everyone else, including a null group, leaves through
         * p.
         */
        @JvmStatic
        fun i(a: ChatUIKitGroupDetailExtActivity): Any = if (a.group?.isOwner() == true) q(a) else p(a)

        @JvmStatic
        fun k(a: ChatUIKitGroupDetailExtActivity): Any {
            // Passes groupId even when null. Success arrives in clearConversationByGroupSuccess,
            // which posts a REMOVE event.
            a.groupViewModel?.clearConversationMessage(a.groupId)
            return Unit
        }

        /**
         * Does nothing and returns Unit.
         */
        @JvmStatic
        fun n(): Any = Unit

        // The isFinishing check skips a second finish when this screen posted the LEAVE or DESTROY
        // event itself and has already called finish.
        @JvmStatic
        fun l(a: ChatUIKitGroupDetailExtActivity, event: ChatUIKitEvent): Any {
            // Events whose message differs from this groupId are ignored.
            if (event.isGroupChange() && event.message == a.groupId && !a.mContext.isFinishing) {
                a.finish()
            }
            return Unit
        }

        /**
         * Same as l.
         */
        @JvmStatic
        fun h(a: ChatUIKitGroupDetailExtActivity, event: ChatUIKitEvent): Any = l(a, event)

        @JvmStatic
        fun s(a: ChatUIKitGroupDetailExtActivity, event: ChatUIKitEvent): Any {
            // Acts only on events for this group, and the event name picks the action. Remark and
            // nickname events set that one field from extend; an extend that is not a String
            // yields null and empties it. Any other name redraws from the stored group through
            // updateView. For example, "event_update_group_member_nickname" with extend "new" sets
            // the nickname text to "new".
            if (event.isGroupChange() && event.message == a.groupId) {
                when (event.event) {
                    "event_update_group_member_remark" -> a.updateGroupMemberRemark(event.extend as? String)
                    "event_update_group_member_nickname" -> a.updateGroupMemberNickname(event.extend as? String)
                    else -> a.updateView()
                }
            }
            return Unit
        }

        @JvmStatic
        fun o(a: ChatUIKitGroupDetailExtActivity, event: ChatUIKitEvent): Any {
            // Resets the title only for events about this group.
            if (event.isGroupChange() && event.message == a.groupId) {
                a.updateGroupTitle()
            }
            return Unit
        }

        /**
         * Target of the title bar's back button.
         */
        @JvmStatic
        fun j(a: ChatUIKitGroupDetailExtActivity, v: View?): Any = a.onBackPressed()

        @JvmStatic
        fun onInviteResult(a: ChatUIKitGroupDetailExtActivity, result: ActivityResult): Any {
            // Acts only on RESULT_OK. The picked IDs come from the "resultContactsList" string
            // array extra, and a missing or empty list or a null groupId invites nobody.
            if (result.resultCode == RESULT_OK) {
                val list = result.data?.getStringArrayExtra("resultContactsList")?.toMutableList()
                if (!list.isNullOrEmpty() && a.groupId != null) {
                    ChatBridgeHelper.getInstance().onChatCallback.inviteUsersToGroup(a, a.groupId, list)
                }
            }
            return Unit
        }

        /**
         * Creates an intent to start the ChatUIKitGroupDetailExtActivity.
         *
         * @param context The context from which the activity is started.
         * @param groupId The ID of the chat group.
         * If a custom activity route returns an intent that has a route, that intent is returned;
         * otherwise, the default intent is used.
         */
        fun createIntent(
            context: Context,
            groupId: String
        ): Intent {
            // The default intent carries the group ID under KEY_GROUP_INFO.
            val intent = Intent(context, ChatUIKitGroupDetailExtActivity::class.java).apply {
                putExtra(KEY_GROUP_INFO, groupId)
            }
            ChatUIKitClient.getCustomActivityRoute()?.let {
                // The custom route receives a clone, so changes it makes leave the default intent
                // untouched. Its intent is used only when hasRoute() is true; otherwise the
                // default intent is returned.
                val routs = intent.clone() as Intent
                val route = it.getActivityRoute(routs)
                route?.takeIf { it1 -> it1.hasRoute() }?.let { it2 -> return it2 }
            }
            return intent
        }
    }
}
