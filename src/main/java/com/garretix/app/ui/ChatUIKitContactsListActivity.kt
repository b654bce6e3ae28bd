/*
 * Lets the user pick contacts to add to a group chat and hands the chosen ids back to the caller.
 * onCreate hosts one select-mode contacts fragment, locks the group's current members as fixed
 * selections, caps picks at the group's free seats and fetches a related-user list that seeds the
 * fragment. selectedMembers is the shared state: selection callbacks fill it, group exit events
 * and a successful add shrink it, updateCount enables the action button from its size, and onClick
 * returns it. Listeners and the network subscription set up in onCreate are released in onDestroy.
 */
package com.garretix.app.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.chat.ChatErrorHandler
import com.hyphenate.EMContactListener
import com.hyphenate.EMGroupChangeListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMGroup
import com.hyphenate.easeui.ChatUIKitClient
import com.hyphenate.easeui.base.ChatUIKitBaseActivity
import com.hyphenate.easeui.feature.group.interfaces.IUIKitGroupResultView
import com.hyphenate.easeui.model.ChatUIKitUser
import com.hyphenate.easeui.viewmodel.group.ChatUIKitGroupViewModel
import com.hyphenate.easeui.viewmodel.group.IGroupRequest
import io.reactivex.disposables.Disposable
import com.garretix.app.AppContext
import com.garretix.app.R
import com.garretix.app.data.RequestModel
import com.garretix.app.data.bean.CommonParams
import com.garretix.app.data.bean.InterrelatedUserList
import app.callback.CallbackDispatcher
import com.garretix.app.databinding.UikitActivityContactsListLayoutBinding
import com.garretix.app.ui.fragment.ChatUIKitContactsListExtFragment
import session.UserSession

@SuppressLint("LongLogTag")
class ChatUIKitContactsListActivity : ChatUIKitBaseActivity<UikitActivityContactsListLayoutBinding>(), View.OnClickListener, IUIKitGroupResultView {

    /**
     * Read from the launching intent's "conversationId" extra and used both as the group id and as
     * the fragment's argument.
     */
    var conversationId: String? = ""
    private var group: EMGroup? = null
    var contactsFragment: ChatUIKitContactsListExtFragment? = null
    private var currentFragment : Fragment? = null
    /**
     * Ids picked in the fragment; this list is what onClick returns to the caller.
     */
    var selectedMembers: MutableList<String> = mutableListOf()

    private var groupRequest: IGroupRequest? = null

    /**
     * Held so the related-users request can be disposed in onDestroy.
     */
    private var relatedUsersRequest: Disposable? = null

    override fun getViewBinding(inflater: LayoutInflater): UikitActivityContactsListLayoutBinding? {
        return UikitActivityContactsListLayoutBinding.inflate(inflater)
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.action_btn) {
            // 完成修改，操作结果返回
            val intent = Intent()
            // Returned as a String array under "resultContactsList"; the button is disabled while
            // the list is empty, so a click normally sends at least one id.
            intent.putExtra("resultContactsList", selectedMembers.toTypedArray())
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment shown before is found by its saved tag and shown again; a
        // null lookup makes replace do nothing. With tag "select_member", the lookup below then
        // finds that same instance, so the later replace call sees it as current and skips it.
        if (savedInstanceState != null) {
            val tag = savedInstanceState.getString("tag")
            if (!TextUtils.isEmpty(tag)) {
                val fragment = supportFragmentManager.findFragmentByTag(tag)
                replace(fragment, tag!!)
            }
        }
        conversationId = intent.getStringExtra("conversationId")
        // Null when conversationId names no known group; the member lock and seat cap below are
        // then skipped.
        group = EMClient.getInstance().groupManager().getGroup(conversationId)
        binding.titleBar.actionView.visibility = View.VISIBLE
        binding.titleBar.setTitle(this.getResources().getString(R.string.uikit_contacts_select_member))

        // Reuses a fragment the FragmentManager restored under "select_member" instead of adding a
        // second one.
        if (contactsFragment == null) contactsFragment = supportFragmentManager.findFragmentByTag("select_member") as? ChatUIKitContactsListExtFragment ?: ChatUIKitContactsListExtFragment()
        // Selection changes replace selectedMembers (user ids) and refresh the count.
        contactsFragment?.selectionListener = CallbackDispatcher(this, 30)
        val args = Bundle()
        args.putString("conversationId", conversationId)
        contactsFragment?.arguments = args

        group?.let { group ->
            // 添加群成员禁选名单
            contactsFragment?.getContactsAdapter()?.addFixedSelectList(group.members)
            // 设置人员选择联系人最大数量
            contactsFragment?.getContactsAdapter()?.maxSelectCount = group.maxUserCount - group.memberCount
        }

        contactsFragment?.getContactsAdapter()?.addSelectList(selectedMembers)
        contactsFragment?.sidebar = binding.sideBarContact
        contactsFragment?.sidebarHintView = binding.floatingHeader
        contactsFragment?.getContactsAdapter()?.isSelectMode = true
        replace(contactsFragment, "select_member")
        // 更新确定按钮状态和文本
        updateCount()

        // The view model is scoped to this activity; attachView routes its add-member results to
        // addGroupMemberSuccess and addGroupMemberFail.
        groupRequest = ViewModelProvider(this)[ChatUIKitGroupViewModel::class.java]
        groupRequest?.attachView(this)

        // 请求关联用户列表
        val params = CommonParams()
        params.userId = UserSession.currentUserId()
        relatedUsersRequest = RequestModel.request(AppContext.sharedApiService.getInterrelatedList(params)).subscribe(
            { data ->
                val users = (data?.data as InterrelatedUserList?)?.interrelatedList
                // A null or empty list leaves the fragment's contacts untouched.
                if (users == null) return@subscribe
                if (users.size == 0) return@subscribe
                // Each related user becomes a ChatUIKitUser built from its id, nickname and
                // avatar.
                val userIds = users.map { ChatUIKitUser(it.userId, it.nickName, it.avatarUrl, null) }.toMutableList()
                contactsFragment?.prepareResume(userIds)
            },
            ChatErrorHandler(this)
        )

        ChatUIKitClient.addGroupChangeListener(groupChangeListener)
        ChatUIKitClient.addContactListener(contactListener)
        binding.titleBar.backView.setOnClickListener { finish() }
        binding.titleBar.actionView.setOnClickListener(this@ChatUIKitContactsListActivity)
    }

    override fun onDestroy() {
        super.onDestroy()
        ChatUIKitClient.removeGroupChangeListener(groupChangeListener)
        ChatUIKitClient.removeContactListener(contactListener)
        // Disposing keeps the subscription from calling into this activity after it is destroyed.
        relatedUsersRequest?.dispose()
        contactsFragment?.resetSelect()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the tag is saved; onCreate uses it to find the same fragment again.
        currentFragment?.let { outState.putString("tag", it.tag) }
    }

    fun replace(fragment: Fragment?, tag: String?) {
        // Does nothing for a null fragment or the one already shown. Otherwise the current
        // fragment is hidden, the new one becomes current, and it is added to R.id.container under
        // tag only the first time; later calls just show it.
        if (fragment != null && currentFragment !== fragment) {
            val ft = supportFragmentManager.beginTransaction()
            if (currentFragment != null) ft.hide(currentFragment!!)
            currentFragment = fragment
            if (!fragment.isAdded) {
                ft.add(R.id.container, fragment, tag)
                ft.show(fragment)
                ft.commit()
            } else {
                ft.show(fragment)
                ft.commit()
            }
        }
    }

    /**
     * update the action button state by selected count
     */
    fun updateCount() {
        binding.titleBar.actionView.apply {
            // Enabled only with at least one selection; the label stays the accept string whatever
            // the count.
            isEnabled = selectedMembers.size > 0
            text = resources.getString(R.string.uikit_accept)
        }
    }

    private val groupChangeListener = GroupEventListener()
    private inner class GroupEventListener : EMGroupChangeListener {
        override fun onMemberExited(groupId: String?, member: String?) {
            group = EMClient.getInstance().groupManager().getGroup(groupId)
            // The removal is posted to the main thread, where the click handler reads the same
            // list.
            runOnUiThread { selectedMembers.remove(member) }
        }
    }

    private val contactListener = ContactLogListener()

    /**
     * Every contact callback is empty, so contact events change nothing here.
     */
    private class ContactLogListener : EMContactListener {
        override fun onContactAdded(username: String?) { }

        override fun onContactDeleted(username: String?) { }

        override fun onContactInvited(username: String?, reason: String?) { }

        override fun onFriendRequestAccepted(username: String?) { }

        override fun onFriendRequestDeclined(username: String?) { }
    }

    /**
     * Clears the shared selection once the view model reports the members were added.
     */
    override fun addGroupMemberSuccess() {
        // 手动数据清空
        selectedMembers.clear()
    }

    /**
     * A failed add leaves selectedMembers as it is.
     */
    override fun addGroupMemberFail(code: Int, error: String) { }

    companion object Companion {
        const val defaultMode = 0
    }

}
