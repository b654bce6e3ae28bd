/*
 * Routes menu, adapter child-click, RxJava value and SQLite-driver callbacks through one object.
 * Its behaviour depends on the integer kind, and payload is cast to whatever that mode expects.
 * The secondary constructors fix kind for the modes they build: 22 wraps an open helper, 20 wraps
 * a keyboard controller, and 21 wraps a flow of per-table version counters. Every branch casts
 * payload unchecked, so a kind paired with a payload of the wrong type throws ClassCastException
 * at the first callback. Follow-up work after network and IM calls is handed to MultiCallback
 * instances with their own kind codes.
 */
package app.delegate

import session.UserSession as AccountManager
import account.Holder
import com.chad.library.adapter.base.BaseQuickAdapter as ItemAdapter
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.SoftwareKeyboardControllerCompat
import callbacks.MultiCallback
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.navigation.NavigationView
import com.hyphenate.easeui.feature.chat.activities.UIKitChatActivity
import com.hyphenate.easeui.feature.chat.enums.ChatUIKitType
import com.garretix.app.data.RequestModel
import com.garretix.app.data.bean.UserFollowedParams
import com.garretix.app.data.bean.UserInfo
import com.garretix.app.data.bean.WorksListInfo
import com.garretix.app.ui.PageNavigator
import com.garretix.app.ui.PageRoute
import com.garretix.app.ui.page.search.SearchUserResFragment
import com.garretix.app.ui.page.user.LoginFragment2
import com.garretix.app.ui.page.user.MyCollectListFragment
import com.garretix.app.ui.page.user.QuickLoginNumberFragment
import com.garretix.lib_common.base.BaseFragment
import androidx.sqlite.SQLiteConnection as SqlConnection
import androidx.sqlite.SQLiteDriver as SqlDriver
import bus.RxEventBus as EventHub
import app.search.GroupApplyCallback as GroupJoinRequest
import im.ErrorConsumer
import im.ImLoginHelper
import kotlinx.coroutines.flow.MutableStateFlow
import com.chad.library.adapter.base.listener.OnItemChildClickListener as ItemChildClickListener
import androidx.appcompat.view.menu.MenuBuilder.Callback as MenuCallback
import androidx.appcompat.view.menu.MenuBuilder as MenuModel
import events.GroupJoinEvent as GroupTipMessage
import com.garretix.app.data.BaseResponse as ApiResponse
import io.reactivex.functions.Consumer as ValueConsumer
import androidx.sqlite.db.SupportSQLiteOpenHelper as SqlOpenHelper
import app.util.ToastHelper as ToastUtil

/**
 * Delegate whose behaviour is selected by [kind]; [payload] holds the object each mode works on.
 */
class MultiModeDelegate(
    @JvmField val payload: Any?,
    @JvmField var kind: Int
) : MenuCallback,
    ItemChildClickListener, ValueConsumer<Any>,
    SqlDriver {

    /**
     * Mode 22: open() reads the writable database from this helper on each call.
     */
    constructor(openHelper: SqlOpenHelper) : this(openHelper, 22)

    constructor(view: View) : this(
        SoftwareKeyboardControllerCompat(view),
        20
    )

    /**
     * Mode 21 starts one zeroed version counter per table; a negative tableCount makes IntArray
     * throw.
     */
    constructor(tableCount: Int) : this(MutableStateFlow(IntArray(tableCount)), 21)

private fun ignoreMenuOpened(menu: MenuModel) {}

private fun ignoreMenuClosed(menu: MenuModel) {}

/**
 * Kind 2 expects a NavigationBarView payload and every other kind expects a NavigationView; both
 * branches only check the cast and return false, so the selection is not reported as handled.
 */
override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
    when (kind) {
        2 -> {
            payload as NavigationBarView
            return false
        }
        else -> {
            payload as NavigationView
            return false
        }
    }
}

override fun onMenuModeChange(menu: MenuModel) {}

    /**
     * fileName is ignored; each call wraps the helper's writable database in a new connection.
     */
    override fun open(fileName: String): SqlConnection {
        return androidx.room.driver.SupportSQLiteConnection((payload as SqlOpenHelper).writableDatabase)
    }

/**
 * Adds one to the version of each listed table with a copy-and-swap; empty input returns without
 * publishing a new array, so collectors see no change.
 */
fun incrementTableVersions(tableIds: Set<Int>) {
    if(tableIds.isEmpty()) {
        return
    }
    // Retries until no other thread has replaced the array between the read and compareAndSet; the
    // old array is never mutated, so a failed swap just rebuilds from the newer value.
    while (true) {
        val versions = payload as MutableStateFlow<IntArray>
        val prevState = versions.value
        val nextState = IntArray(prevState.size)
        for (id in nextState.indices) {
            // Example: versions [3,5,7] with tableIds {0,2} become [4,5,8]; ids outside the array
            // range have no effect.
            nextState[id] = prevState[id] + if (tableIds.contains(id)) 1 else 0
        }
        if(versions.compareAndSet(prevState, nextState)) {
            return
        }
    }
}

/**
 * Posts a group tip event only for a non-empty message, then in every case shows the success
 * message and calls closeDelayed on the request's fragment.
 */
fun showJoinGroupSuccess(message: String?) {
    if (!TextUtils.isEmpty(message)) {
        val selfName = AccountManager.instance.getCurrentUser().nickName
        EventHub.getInstance().post(GroupTipMessage(selfName, message, "温馨提示：您已成功加入群聊"))
    }
    val joinGroupFragment: BaseFragment<*> = (payload as GroupJoinRequest).fragment
    joinGroupFragment.showMessage("申请成功", 2131755073, 1000, false)
    joinGroupFragment.closeDelayed(1000)
}

/**
 * Kind 13 handles a login response; any other kind reads value as a works list for a
 * MyCollectListFragment payload.
 */
override fun accept(value: Any?) {
    when (kind) {
        13 -> {
            val response = value as ApiResponse<*>
            // Missing UserInfo ends the login with a toast; otherwise IM login runs, and its
            // result goes to MultiCallback kind 20 together with the original response.
            val data = response.data as UserInfo?
            if (data == null) {
                ((payload as Holder).value as LoginFragment2).dismissLoading()
                ToastUtil.show("登录失败，数据异常")
            } else {
                ImLoginHelper.instance.login(data.hxUserId, data.userSig, MultiCallback(20, this, response))
            }
            return
        }
        else -> {
            val worksList: List<WorksListInfo.WorksInfo> = ((value as ApiResponse<*>).data as WorksListInfo).worksList
            (payload as MyCollectListFragment).requestListFinish(true, worksList)
            return
        }
    }
}

/**
 * Kind 11 handles child views in a user search result list; any other kind handles a phone-number
 * list in QuickLoginNumberFragment.
 */
override fun onItemChildClick(adapter: ItemAdapter<*, *>, view: View, position: Int) {
    when (kind) {
        11 -> {
            val fragment = payload as SearchUserResFragment
            val info = fragment.userListAdapter.data[position] as UserInfo
            // Two view ids open the user detail page; a third follows the user, or opens a chat if
            // the user is already followed; other ids do nothing.
            if (view.id != 2131362356 && view.id != 2131362925) {
                if (view.id == 2131362860) {
                    if (info.isFollowed()) {
                        val activity: AppCompatActivity = fragment.mContext
                        val userId = info.userId
                        if (TextUtils.isEmpty(userId)) {
                            Log.e("IMUserHelper", "showConversationByUserId userId is empty")
                        } else {
                            // The conversation id is the user id with every hyphen removed, e.g.
                            // "ab-12-cd" becomes "ab12cd".
                            val conversationId = userId!!.replace("-", "")
                            UIKitChatActivity.actionStart(activity, conversationId, ChatUIKitType.SINGLE_CHAT)
                        }
                    } else {
                        // Sends a follow request with operate 1 from the current user to the
                        // tapped user; success goes to MultiCallback kind 17 with the UserInfo,
                        // and errors go to ErrorConsumer.
                        fragment.showLoading()
                        val params = UserFollowedParams()
                        params.setFollowerId(AccountManager.instance.getCurrentUser().userId)
                        params.setFollowingId(info.userId)
                        params.setOperate(1)
                        RequestModel.request(fragment.apiService.doUserFollowed(params))
                            .subscribe(MultiCallback(17, fragment, info), ErrorConsumer(fragment, 1))
                    }
                }
            } else {
                val bundle = Bundle()
                bundle.putString("userId", info.userId)
                bundle.putBoolean("followed", info.isFollowed())
                PageNavigator.startPageWithArgs(fragment.mContext, PageRoute.USER_DETAIL, bundle)
            }
            return
        }
        else -> {
            // Only this view id reacts; position indexes the adapter data directly, so it must be
            // in range.
            if (view.id == 2131362930) {
                val fragment = payload as QuickLoginNumberFragment
                val phone = fragment.adapter.data[position] as String?
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show("参数异常~")
                } else {
                    fragment.showLoading()
                    var number = phone!!
                    // Numbers longer than 11 characters keep their first 11, e.g. a 13-character
                    // entry keeps characters 0 to 10.
                    if (number.length > 11) {
                        number = number.substring(0, 11)
                    }
                    val session = ImLoginHelper.instance
                    // With an active IM session, it logs out first and MultiCallback kind 22
                    // continues with the trimmed number; otherwise login starts at once.
                    if (!session.loggedIn) {
                        fragment.doLogin(number, false)
                    } else {
                        session.logout(MultiCallback(22, fragment, number))
                    }
                }
            }
            return
        }
    }
}

}
