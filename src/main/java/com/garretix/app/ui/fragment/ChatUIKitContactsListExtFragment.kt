/*
 * Shows a conversation's group members as a selectable contact list with an alphabet sidebar and
 * reports selection changes to an outside CallbackDispatcher. During setup the fragment reads the
 * conversation id, creates a group view model and registers itself as that model's result view. It
 * then asks the model for the locally stored members. Once they arrive, every member except the
 * signed-in user is handed to the adapter as a fixed selection. Search results and row selection
 * changes go both into the adapter and out through selectionListener, and resetSelect clears the
 * selection that all adapter instances share.
 */
package com.garretix.app.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.callback.CallbackDispatcher
import app.group.ui.GroupMemberSelectAdapter
import com.hyphenate.chat.EMGroup
import com.hyphenate.chat.EMGroupInfo
import com.hyphenate.chat.EMSilentModeResult
import com.hyphenate.easeui.ChatUIKitClient
import com.hyphenate.easeui.base.ChatUIKitBaseListFragment
import com.hyphenate.easeui.base.ChatUIKitBaseRecyclerViewAdapter
import com.hyphenate.easeui.common.helper.SidebarHelper
import com.hyphenate.easeui.databinding.UikitFragmentBaseListBinding
import com.hyphenate.easeui.feature.group.interfaces.ISearchResultListener
import com.hyphenate.easeui.feature.group.interfaces.IUIKitGroupResultView
import com.hyphenate.easeui.interfaces.OnContactSelectedListener
import com.hyphenate.easeui.model.ChatUIKitUser
import com.hyphenate.easeui.viewmodel.group.ChatUIKitGroupViewModel
import com.hyphenate.easeui.viewmodel.group.IGroupRequest
import com.hyphenate.easeui.widget.ChatUIKitSidebar
import com.hyphenate.util.EMLog
import listener.RecyclerScrollListener

/**
 * The base list fragment drives setup through initAdapter, initRecyclerView, initView,
 * initViewModel, initListener and initData. Apart from a few members, the IUIKitGroupResultView
 * callbacks only hand off to the interface's own behaviour.
 */
class ChatUIKitContactsListExtFragment : ChatUIKitBaseListFragment<ChatUIKitUser>(), IUIKitGroupResultView, OnContactSelectedListener,
    ISearchResultListener
{

    // Receives contact selection changes and search selections. While it is null, those events
    // still update the adapter but go nowhere else.
    var selectionListener: CallbackDispatcher? = null
    // Holds the model that loads local members. It stays null until initView assigns it, so
    // loadData and initViewModel skip their calls until then.
    var groupViewModel: IGroupRequest? = null
    // The adapter is built on first access and reads the "conversationId" argument at that moment,
    // so arguments must be set before initAdapter or any other caller first touches it. Every
    // later access returns the same instance.
    private val adapterLazy: Lazy<GroupMemberSelectAdapter> = lazy { GroupMemberSelectAdapter(arguments?.getString("conversationId")) }
    fun getContactsAdapter(): GroupMemberSelectAdapter {
        return adapterLazy.value
    }
    // Replaced in initView with the argument value, or an empty string when the argument is
    // absent, so after initView it is never null.
    var conversationId: String? = ""
    // Both sidebar views have to be assigned from outside before initView runs. Otherwise the safe
    // calls there do nothing and the sidebar is neither shown nor wired to the list.
    var sidebar: ChatUIKitSidebar? = null
    var sidebarHintView: TextView? = null

    // The adapter's own empty view is hidden before the base class receives the adapter.
    override fun initAdapter(): ChatUIKitBaseRecyclerViewAdapter<ChatUIKitUser> {
        getContactsAdapter().hideEmptyView(true)
        return getContactsAdapter()
    }

    override fun initRecyclerView(): RecyclerView? {
        return binding?.rvList
    }

    // conversationId is read before super.initView so that it is already set by the time the base
    // setup and later loadData need it. The view model comes from ViewModelProvider scoped to this
    // fragment, so it survives configuration changes for as long as the fragment does.
    override fun initView(savedInstanceState: Bundle?) {
        conversationId = arguments?.getString("conversationId").orEmpty()
        super.initView(savedInstanceState)
        groupViewModel = ViewModelProvider(this)[ChatUIKitGroupViewModel::class.java]
        binding?.searchBar?.visibility = View.GONE
        sidebar?.visibility = View.VISIBLE
        val sideBarHelper = SidebarHelper()
        // SidebarHelper links the list, the adapter and the hint text, and the sidebar then
        // forwards its touch events to that helper so touching a letter can move the list.
        sideBarHelper.setupWithRecyclerView(binding?.rvList, getContactsAdapter(), sidebarHintView, true)
        sidebar?.setOnTouchEventListener(sideBarHelper)
    }

    // attachView registers this fragment to receive the model's result callbacks such as
    // loadLocalMemberSuccess. It only happens if initView has already assigned groupViewModel.
    override fun initViewModel() {
        super.initViewModel()
        groupViewModel?.attachView(this)
    }



    // globalSelectedIds is reached through the adapter class rather than this instance, so
    // clearing it resets the selection for every adapter that reads it. notifyDataSetChanged then
    // redraws all rows so their checked state matches.
    fun resetSelect(){
        val adapter = getContactsAdapter()
        GroupMemberSelectAdapter.globalSelectedIds.clear()
        adapter.notifyDataSetChanged()
    }
    // Giving the adapter a reference back to this fragment lets it report selections here.
    // Registering this fragment as the search result listener sends search picks to
    // onSearchResultListener. The scroll listener also receives this fragment.
    override fun initListener() {
        super.initListener()
        getContactsAdapter().fragment = this
        getContactsAdapter().notifyDataSetChanged()
        setSearchResultListener(this)
        binding?.rvList?.addOnScrollListener(RecyclerScrollListener(this))
    }


    override fun initData() {
        super.initData()
        loadData()
    }

    // finishRefresh is called before the request as well as in each result callback, so a
    // pull-to-refresh indicator stops even if the load never reports back. Results come back
    // asynchronously through loadLocalMemberSuccess.
    fun loadData() {
        finishRefresh()
        conversationId?.let {
            groupViewModel?.loadLocalMember(it)
        }
    }

    // For example, with members [me, a, b] and the current user id "me", the adapter receives [a,
    // b]. If getCurrentUser() returns null, the comparison is against null and no member id
    // matches it, so every member is kept.
    override fun loadLocalMemberSuccess(members: List<ChatUIKitUser>) {
        finishRefresh()
        // Every member except the current user becomes a fixed selection
        val list = members.toMutableList().filter { it.userId != ChatUIKitClient.getCurrentUser()?.id }.map { it.userId }

        // The ids are passed as a new mutable list, so the adapter receives its own list rather
        // than the result of the filter.
        getContactsAdapter().addFixedSelectList(list.toMutableList())
    }

    // Forwards the adapter's selection changes unchanged to the outside listener, with the view
    // and the full selected id list.
    override fun onContactSelectedChanged(v: View, selectedMembers: MutableList<String>) {
        selectionListener?.onContactSelectedChanged(v, selectedMembers)
    }

    // A pull-to-refresh reloads the same local member query as the first load.
    override fun refreshData() {
        loadData()
    }

    // An empty result is ignored entirely: the adapter is not touched and the listener is not
    // told. A non-empty result is first added to the adapter's selection and then forwarded as a
    // search selection.
    override fun onSearchResultListener(selectMembers: MutableList<String>) {
        EMLog.d("ChatUIKitGroupRemoveMemberFragment", "onSearchResultListener $selectMembers")
        if (selectMembers.isNotEmpty()) {
            getContactsAdapter().addSelectList(selectMembers)
            selectionListener?.onSearchSelectedResult(selectMembers)
        }
    }

    // The member map is not read here. Rows are only redrawn so they can show whatever user
    // information has been updated meanwhile.
    override fun fetchMemberInfoSuccess(userInfoMap: Map<String?, ChatUIKitUser?>?) {
        finishRefresh()
        getContactsAdapter().notifyDataSetChanged()
    }
    // On failure only the refresh indicator stops, and the list keeps its current rows.
    override fun fetchMemberInfoFail(errorCode: Int, error: String) {
        finishRefresh()
    }
    // From here on, each override calls straight through to the interface's own behaviour and adds
    // nothing. Changing how a group operation's result is handled in this list means changing the
    // body of the matching override.
    override fun onSearchSelectedResult(list: MutableList<String>?) {
        super.onSearchSelectedResult(list)
    }
    override fun destroyChatGroupSuccess() {
        super.destroyChatGroupSuccess()
    }
    override fun destroyChatGroupFail(errorCode: Int, errorMsg: String?) {
        super.destroyChatGroupFail(errorCode, errorMsg)
    }
    override fun removeChatGroupMemberSuccess() {
        super.removeChatGroupMemberSuccess()
    }
    override fun passApplicationFail(errorCode: Int, errorMsg: String?) {
        super.passApplicationFail(errorCode, errorMsg)
    }
    override fun passApplicationSuccess(groupId: String?, applicant: String?) {
        super.passApplicationSuccess(groupId, applicant)
    }
    override fun rejectApplicationFail(errorCode: Int, errorMsg: String?) {
        super.rejectApplicationFail(errorCode, errorMsg)
    }
    override fun rejectApplicationSuccess(groupId: String?, applicant: String?) {
        super.rejectApplicationSuccess(groupId, applicant)
    }
    override fun changeChatGroupOwnerSuccess() {
        super.changeChatGroupOwnerSuccess()
    }
    override fun changeChatGroupOwnerFail(errorCode: Int, errorMsg: String?) {
        super.changeChatGroupOwnerFail(errorCode, errorMsg)
    }
    override fun addChatGroupAdminSuccess(groupId: String?) {
        super.addChatGroupAdminSuccess(groupId)
    }
    override fun addChatGroupAdminFail(errorCode: Int, errorMsg: String?) {
        super.addChatGroupAdminFail(errorCode, errorMsg)
    }
    override fun removeChatGroupAdminSuccess(groupId: String?) {
        super.removeChatGroupAdminSuccess(groupId)
    }
    override fun removeChatGroupAdminFail(errorCode: Int, errorMsg: String?) {
        super.removeChatGroupAdminFail(errorCode, errorMsg)
    }
    override fun muteChatGroupAllSuccess(groupId: String?) {
        super.muteChatGroupAllSuccess(groupId)
    }
    override fun muteChatGroupAllFail(errorCode: Int, errorMsg: String?) {
        super.muteChatGroupAllFail(errorCode, errorMsg)
    }
    override fun unmuteChatGroupAllSuccess(groupId: String?) {
        super.unmuteChatGroupAllSuccess(groupId)
    }
    override fun unmuteChatGroupAllFail(errorCode: Int, errorMsg: String?) {
        super.unmuteChatGroupAllFail(errorCode, errorMsg)
    }
    override fun unmuteChatGroupMembersSuccess(
        groupId: String?,
        members: MutableList<String>?
    ) {
        super.unmuteChatGroupMembersSuccess(groupId, members)
    }
    override fun unmuteChatGroupMembersFail(errorCode: Int, errorMsg: String?) {
        super.unmuteChatGroupMembersFail(errorCode, errorMsg)
    }
    override fun createGroupSuccess(group: EMGroup?) {
        super.createGroupSuccess(group)
    }
    override fun createGroupFail(errorCode: Int, errorMsg: String?) {
        super.createGroupFail(errorCode, errorMsg)
    }
    override fun clearConversationByGroupSuccess(groupId: String?) {
        super.clearConversationByGroupSuccess(groupId)
    }
    override fun clearConversationByGroupFail(errorCode: Int, errorMsg: String?) {
        super.clearConversationByGroupFail(errorCode, errorMsg)
    }
    override fun setGroupMemberAttributesSuccess() {
        super.setGroupMemberAttributesSuccess()
    }
    override fun setGroupMemberAttributesFail(errorCode: Int, errorMsg: String?) {
        super.setGroupMemberAttributesFail(errorCode, errorMsg)
    }
    override fun leaveChatGroupSuccess() {
        super.leaveChatGroupSuccess()
    }
    override fun leaveChatGroupFail(errorCode: Int, errorMsg: String?) {
        super.leaveChatGroupFail(errorCode, errorMsg)
    }
    override fun makePinnedForGroupSuccess() {
        super.makePinnedForGroupSuccess()
    }
    override fun makePinnedForGroupFail(errorCode: Int, errorMsg: String?) {
        super.makePinnedForGroupFail(errorCode, errorMsg)
    }
    override fun cancelPinnedForGroupSuccess() {
        super.cancelPinnedForGroupSuccess()
    }
    override fun cancelPinnedForGroupFail(errorCode: Int, errorMsg: String?) {
        super.cancelPinnedForGroupFail(errorCode, errorMsg)
    }
    override fun changeThreadNameSuccess() {
        super.changeThreadNameSuccess()
    }
    override fun changeThreadNameFail(errorCode: Int, errorMsg: String?) {
        super.changeThreadNameFail(errorCode, errorMsg)
    }
    override fun inviteUserListSuccess(groupId: String?, invites: MutableList<String>?) {
        super.inviteUserListSuccess(groupId, invites)
    }
    override fun inviteUserListFail(errorCode: Int, errorMsg: String?) {
        super.inviteUserListFail(errorCode, errorMsg)
    }
    override fun loadGroupListSuccess(groupIds: MutableList<EMGroupInfo>?) {
        super.loadGroupListSuccess(groupIds)
    }
    override fun loadGroupListFail(errorCode: Int, errorMsg: String?) {
        super.loadGroupListFail(errorCode, errorMsg)
    }
    override fun loadLocalGroupListSuccess(groupIds: MutableList<EMGroupInfo>?) {
        super.loadLocalGroupListSuccess(groupIds)
    }
    override fun loadLocalGroupListFail(errorCode: Int, errorMsg: String?) {
        super.loadLocalGroupListFail(errorCode, errorMsg)
    }
    // Fetched member id lists are not merged into this list. Only the local member load in
    // loadLocalMemberSuccess fills the fixed selection.
    override fun fetchGroupMemberSuccess(memberList: MutableList<String>?) {
        super.fetchGroupMemberSuccess(memberList)
    }
    override fun fetchGroupMemberFail(errorCode: Int, errorMsg: String?) {
        super.fetchGroupMemberFail(errorCode, errorMsg)
    }
    override fun fetchGroupMembersInfoSuccess(memberList: MutableList<ChatUIKitUser>?) {
        super.fetchGroupMembersInfoSuccess(memberList)
    }
    override fun fetchGroupMembersInfoFail(errorCode: Int, errorMsg: String?) {
        super.fetchGroupMembersInfoFail(errorCode, errorMsg)
    }
    override fun getGroupMemberAllAttributesSuccess(
        member: MutableList<String>?,
        attributes: Map<String?, Map<String?, String?>?>?
    ) {
        super.getGroupMemberAllAttributesSuccess(member, attributes)
    }
    override fun getGroupMemberAllAttributesFail(errorCode: Int, errorMsg: String?) {
        super.getGroupMemberAllAttributesFail(errorCode, errorMsg)
    }
    override fun fetchChatGroupAnnouncementSuccess(announcement: String?) {
        super.fetchChatGroupAnnouncementSuccess(announcement)
    }
    override fun fetchChatGroupAnnouncementFail(errorCode: Int, errorMsg: String?) {
        super.fetchChatGroupAnnouncementFail(errorCode, errorMsg)
    }
    override fun changeChatGroupAnnouncementSuccess() {
        super.changeChatGroupAnnouncementSuccess()
    }
    override fun changeChatGroupAnnouncementFail(errorCode: Int, errorMsg: String?) {
        super.changeChatGroupAnnouncementFail(errorCode, errorMsg)
    }
    override fun makeSilentForGroupSuccess(result: EMSilentModeResult?) {
        super.makeSilentForGroupSuccess(result)
    }
    override fun makeSilentForGroupFail(errorCode: Int, errorMsg: String?) {
        super.makeSilentForGroupFail(errorCode, errorMsg)
    }
    override fun cancelSilentForGroupSuccess() {
        super.cancelSilentForGroupSuccess()
    }
    override fun cancelSilentForGroupFail(errorCode: Int, errorMsg: String?) {
        super.cancelSilentForGroupFail(errorCode, errorMsg)
    }
    // An added member does not trigger a reload here, so the list updates only after refreshData
    // or a new load.
    override fun addGroupMemberSuccess() {
        super.addGroupMemberSuccess()
    }
    override fun addGroupMemberFail(errorCode: Int, errorMsg: String?) {
        super.addGroupMemberFail(errorCode, errorMsg)
    }
    override fun muteChatGroupMembersSuccess(groupId: String?, membersList: MutableList<String>?) {
        super.muteChatGroupMembersSuccess(groupId, membersList)
    }
    override fun muteChatGroupMembersFail(errorCode: Int, errorMsg: String?) {
        super.muteChatGroupMembersFail(errorCode, errorMsg)
    }
    override fun fetchGroupDetailSuccess(detail: EMGroup?) {
        super.fetchGroupDetailSuccess(detail)
    }
    override fun fetchGroupDetailFail(errorCode: Int, errorMsg: String?) {
        super.fetchGroupDetailFail(errorCode, errorMsg)
    }
    override fun changeChatGroupNameSuccess() {
        super.changeChatGroupNameSuccess()
    }
    override fun changeChatGroupNameFail(errorCode: Int, errorMsg: String?) {
        super.changeChatGroupNameFail(errorCode, errorMsg)
    }
    override fun changeChatGroupDescriptionSuccess() {
        super.changeChatGroupDescriptionSuccess()
    }
    override fun changeChatGroupDescriptionFail(errorCode: Int, errorMsg: String?) {
        super.changeChatGroupDescriptionFail(errorCode, errorMsg)
    }
    override fun getChatGroupMuteListSuccess(
        groupId: String?,
        muteMap: MutableMap<String?, Long?>?
    ) {
        super.getChatGroupMuteListSuccess(groupId, muteMap)
    }
    override fun getChatGroupMuteListFail(errorCode: Int, errorMsg: String?) {
        super.getChatGroupMuteListFail(errorCode, errorMsg)
    }
    // DEFAULT_MODE is a compile-time constant available on the class without an instance.
    companion object {
        const val DEFAULT_MODE = 0
    }
}
