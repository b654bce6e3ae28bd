/*
 * Implements the chat UI library's callback interface so chat screens can reach app-side services:
 * session state, page navigation, network requests, a conversation cache, photo picking,
 * permissions and the AI chat manager. Most methods look up the foreground activity from
 * AppActivityTracker when they are called, then hand off to PageNavigator or to a request pipeline
 * whose results go to small handler objects such as ChatErrorHandler. The only state written here
 * is the conversation list cache. It is kept in the session preferences under one key, which
 * saveConversationList writes and getConversationListFromCache reads. Photo selection needs two
 * calls in order: register a launcher first, then start selection with that launcher.
 */
package app.chat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.album.model.CameraConfig as PhotoSelectCallbackHolder
import app.common.UserFollowedConsumer
import session.UserSession
import app.memory.AppActivityTracker
import app.playback.DispatchingListener
import com.bumptech.glide.b_2
import com.bumptech.glide.d_2
import com.hyphenate.easeui.ChatUIKitClient
import com.hyphenate.easeui.common.extensions.hasRoute
import com.hyphenate.easeui.feature.chat.ChatBridgeHelper
import com.hyphenate.easeui.feature.chat.IMCloudExtData
import com.hyphenate.easeui.provider.ChatUIKitCustomActivityRoute
import com.garretix.app.AppContext
import com.garretix.app.ai.coze.CozeChatManager
import com.garretix.app.data.RequestModel
import com.garretix.app.data.bean.CommonParams
import com.garretix.app.data.bean.GameListInfo
import com.garretix.app.data.bean.UserFollowedParams
import com.garretix.app.data.bean.UserInfo
import com.garretix.app.ui.ChatUIKitContactsListActivity
import com.garretix.app.ui.ChatUIKitGroupApprovalManagementActivity
import com.garretix.app.ui.PageNavigator
import com.garretix.app.ui.PageRoute
import com.garretix.app.ui.PermissionRequestActivity
import com.garretix.app.ui.page.user.ContactsBookFragment
import loading.LoadingDialog
import app.util.ToastHelper
import group.avatar.GroupAvatarLoader

/**
 * Holds no fields; every call reads session and activity state as it runs, so calls do not depend
 * on one another except for the photo register/start pair.
 */
class ChatBridgeCallback : ChatBridgeHelper.OnChatCallback {
    override fun saveConversationList(convs: Any?) {
        if (convs == null) return
        // A null list is ignored above, and an empty result is not written, so an earlier cache
        // survives an empty conversion.
        val json = b_2.m().f(convs)
        if (!TextUtils.isEmpty(json)) {
            UserSession.prefs.edit().putString("ConversationListCache", json).apply()
        }
    }

    override fun getConversationListFromCache(): String? {
        // Returns an empty string rather than null when nothing has been saved yet, because of the
        // default passed here.
        return UserSession.prefs.getString("ConversationListCache", "")
    }

    override fun onMessageClick(data: IMCloudExtData) {
        val session = UserSession.session
        // Dispatches on the text in data.click; any other value falls through and nothing happens.
        when (data.click) {
            "回关TA" -> {
                // Without a target user there is nothing to follow, so neither the dialog nor the
                // request is started.
                if (TextUtils.isEmpty(data.userId)) return
                val activity = AppActivityTracker.getInstance().currentActivity()
                val loadingDialog = LoadingDialog(activity)
                loadingDialog.setMode(1)
                loadingDialog.contentTV.text = "发送中..."
                // The dialog is shown only while the activity is not finishing and the dialog is
                // not already up.
                if (!activity.isFinishing && !loadingDialog.isShowing) {
                    loadingDialog.show()
                }
                // The current user becomes the follower of the message's user, with operate set to
                // 1 for this action.
                val params = UserFollowedParams()
                params.followerId = session.currentUserInfo()!!.userId
                params.followingId = data.userId
                params.operate = 1
                RequestModel.request(AppContext.sharedApiService.doUserFollowed(params))
                    .subscribe(UserFollowedConsumer(loadingDialog, 13), RequestErrorHandler(loadingDialog, 0))
            }
            "私信感谢" -> {
                TextUtils.isEmpty(data.userId)
            }
            "前往查看！", "前往查看" -> {
                d_2.n("click showWorksDetail: ${data.worksId}")
                val activity = AppActivityTracker.getInstance().currentActivity()
                val params = CommonParams()
                params.userId = session.currentUserId()
                params.id = data.worksId
                // Success goes to WorksOpenHandler with the activity captured before the request;
                // failure goes to ChatErrorHandler mode 1, which logs the works load error and
                // shows a generic failure toast.
                RequestModel.request(AppContext.sharedApiService.getWorkDetailById(params))
                    .subscribe(WorksOpenHandler(activity), ChatErrorHandler(1))
            }
        }
    }

    override fun onGroupChatEnter() {
        d_2.s(3, "IMUserHelper", "onGroupChatEnter")
    }

    override fun onGroupChatExit() {
        d_2.s(3, "IMUserHelper", "onGroupChatExit")
    }

    override fun isUserLogin(): Boolean = UserSession.session.isLoggedIn()

    /**
     * Falls back to an empty string when no user info is present.
     */
    override fun getNickName(): String? {
        val info: UserInfo? = UserSession.session.currentUserInfo()
        if (info != null) {
            return info.nickName
        }
        return ""
    }

    override fun onKickedWithGroup() {
        // No-op
    }

    override fun showUserDetail(userId: String) {
        // With no foreground activity the call is dropped silently, because both branches need one
        // to start a page.
        val activity = AppActivityTracker.getInstance().currentActivity() ?: return
        // Logged-out users get a toast and the login page instead of the profile.
        if (!UserSession.session.isLoggedIn()) {
            ToastHelper.show("请先登录")
            PageNavigator.startPage(activity, PageRoute.LOGIN)
        } else {
            val args = Bundle()
            args.putString("userId", userId)
            PageNavigator.startPageWithArgs(activity, PageRoute.USER_DETAIL, args)
        }
    }

    override fun showContactSelect(context: Context, callback: ChatBridgeHelper.ContactSelectCallback) {
        // The callback goes into a static field of the contacts fragment before the page opens; a
        // later call replaces any earlier callback.
        ContactsBookFragment.contactSelectCallback = callback
        PageNavigator.startPage(context, PageRoute.CONTACT_BOOK)
    }

    override fun inviteUsersToGroup(context: Context?, groupId: String?, members: MutableList<*>) {
        // One AddGroupMemberConsumer handles every member, each with the same context and group id.
        members.forEach(AddGroupMemberConsumer(this, context, groupId))
    }

    override fun showToast(message: String?) = ToastHelper.show(message)

    override fun loadGroupAvatar(
        context: Context,
        groupId: String?,
        callback: ChatBridgeHelper.GroupAvatarCallback,
    ) {
        GroupAvatarLoader().load(context, groupId, DispatchingListener(callback, 4))
    }

    override fun showLogin() {
        // Does nothing when the user is already logged in or when no activity is in front.
        if (!UserSession.session.isLoggedIn()) {
            val activity = AppActivityTracker.getInstance().currentActivity()
            if (activity != null) {
                ToastHelper.show("请先登录")
                PageNavigator.startPage(activity, PageRoute.LOGIN)
            }
        }
    }

    override fun getContactsListIntent(conversationId: String?): Intent {
        val activity = AppActivityTracker.getInstance().currentActivity()
        val intent = Intent(activity, ChatUIKitContactsListActivity::class.java)
        intent.putExtra("conversationId", conversationId)
        return intent
    }

    override fun getGroupApprovalIntent(groupId: String?): Intent {
        val activity = AppActivityTracker.getInstance().currentActivity()
        var intent = Intent(activity, ChatUIKitGroupApprovalManagementActivity::class.java)
        intent.putExtra("groupId", groupId)
        // A custom route may replace the default screen when it provides one.
        val customActivityRoute: ChatUIKitCustomActivityRoute? = ChatUIKitClient.getCustomActivityRoute()
        if (customActivityRoute != null) {
            // The route receives a copy, so the default intent stays unchanged if the route's
            // result is rejected.
            val activityRoute = customActivityRoute.getActivityRoute(intent.clone() as Intent)
            // Example: a route that returns an intent whose hasRoute() is false leaves the default
            // approval screen in place.
            if (activityRoute != null && activityRoute.hasRoute()) {
                intent = activityRoute
            }
        }
        return intent
    }

    override fun registerPhotoSelectCallback(
        activity: Activity,
        callback: ChatBridgeHelper.PhotoSelectCallback,
    ): ActivityResultLauncher<Intent>? {
        // AndroidX requires this registration before the caller reaches the STARTED state, so it
        // must be called early in the activity's lifecycle.
        return if (activity is ActivityResultCaller) {
            activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PhotoResultHandler(callback))
        } else {
            // Activities that are not result callers get null, so the caller must cope with having
            // no launcher.
            null
        }
    }

    override fun startPhotoSelect(
        activity: Activity,
        launcher: ActivityResultLauncher<Intent>,
    ) {
        // These are shared static settings, assigned just before the album intent is launched;
        // anything else using the same holder sees them changed.
        PhotoSelectCallbackHolder.profile = "chat"
        PhotoSelectCallbackHolder.zoom = 9
        launcher.launch(PageNavigator.createIntent(activity, PageRoute.ALBUM, null))
    }

    override fun getGroupTabList(
        groupId: String,
        callback: ChatBridgeHelper.ICallback<List<ChatBridgeHelper.GroupGameTabInfo>>,
    ) {
        d_2.s(3, "IMUserHelper", "getGroupTabList groupId: $groupId")
        val params = CommonParams()
        params.setGroupId(groupId)
        // Success goes to GameTabListHandler and failure to GroupTabListErrorHandler, and both
        // receive the same callback.
        RequestModel.request(ApiServiceHolder.instance.apiService.getBindGamesByGroupId(params))
            .subscribe(GameTabListHandler(callback), GroupTabListErrorHandler(callback))
    }

    override fun onGroupTabClick(
        tabs: List<ChatBridgeHelper.GroupGameTabInfo>?,
        position: Int,
    ) {
        val activity = AppActivityTracker.getInstance().currentActivity()
        if (activity != null) {
            val args = Bundle()
            // One GameInfo is built from all tabs. Each tab overwrites the name and id, so the
            // last tab's game is kept, while every tab adds one category. Example: three tabs give
            // three categories plus the third tab's game name and id.
            val gameInfo = GameListInfo.GameInfo()
            val categoryList = ArrayList<GameListInfo.GameCategory>()
            gameInfo.setCategoryList(categoryList)
            tabs!!.forEach { tab ->
                val groupTab = tab as ChatBridgeHelper.GroupGameTabInfo
                gameInfo.setName(groupTab.gameName)
                gameInfo.setId(groupTab.gameId)
                val category = GameListInfo.GameCategory()
                category.setId(groupTab.categoryId)
                category.setName(groupTab.categoryName)
                categoryList.add(category)
            }
            args.putSerializable("data", gameInfo)
            // The position is passed as is; categories are added in tab order, so index i of the
            // category list matches tabs[i].
            args.putInt("position", position)
            PageNavigator.startPageWithArgs(activity, PageRoute.GROUP_WORKS, args)
        }
    }

    override fun requestPermissions(
        context: Context?,
        permissions: Array<String>?,
        callback: ChatBridgeHelper.PermissionCallback,
    ) {
        PermissionRequestActivity.requestPermissions(context, permissions, TaggedValue(callback, 0))
    }

    override fun unregisterRobotStateCallback(receiver: String) {
        CozeChatManager.getInstance().unregisterRobotStateCallback(receiver)
    }

    override fun registerRobotStateCallback(
        robotId: String,
        callback: ChatBridgeHelper.IRobotStateCallback,
    ) {
        // Registration and unregistration both go through the CozeChatManager instance returned by
        // getInstance().
        CozeChatManager.getInstance().registerRobotStateCallback(robotId, callback)
    }

    override fun filterWithAiChat(
        userId: String,
        content: String,
    ) {
        CozeChatManager.getInstance().filterChatWithCoze(userId, content)
    }
}
