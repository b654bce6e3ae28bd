/*
 * Routes calls from several unrelated callback interfaces through one class, choosing the
 * behaviour by the integer kind fixed at construction and casting target to whatever type that
 * kind and method expect. accept unpacks network responses and hands their data to a fragment.
 * onClick opens a delete confirmation dialog. The contact-selection methods update an activity's
 * selected members. onSuccess and onError handle a group-member fetch. encode copies an
 * InputStream into a file using a pooled buffer. If target's runtime type does not match the kind
 * and the method being called, the cast throws ClassCastException.
 */
package app.callback

import android.util.Log
import android.view.View
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableCollection
import com.hyphenate.EMValueCallBack
import com.hyphenate.easeui.ChatUIKitClient
import com.hyphenate.easeui.interfaces.OnContactSelectedListener
import com.hyphenate.easeui.model.ChatUIKitProfile
import com.garretix.app.data.RequestModel
import com.garretix.app.data.bean.CommonParams
import com.garretix.app.data.bean.FollowedUserList
import com.garretix.app.data.bean.GameListInfo
import com.garretix.app.data.bean.GroupListResult
import com.garretix.app.data.bean.UserInfo
import com.garretix.app.data.bean.WorksListInfo
import com.garretix.app.databinding.FragmentMessageEaseMobBinding
import com.garretix.app.db.AppDatabase
import com.garretix.app.db.entity.HxUserInfo
import com.garretix.app.ui.ChatUIKitContactsListActivity
import com.garretix.app.ui.page.DiscoverCircleFragment
import com.garretix.app.ui.page.GroupFetchCallback
import com.garretix.app.ui.page.MessageFragmentEaseMob
import com.garretix.app.ui.page.MineFragment
import com.garretix.app.ui.page.other.ReportFragment
import com.garretix.app.ui.page.works.CommentCountConsumer
import com.garretix.app.ui.page.works.CommentDialogFragment
import com.garretix.app.ui.page.works.DeleteWorksClickListener
import com.garretix.app.ui.page.works.GameSelectFragment
import com.garretix.app.ui.page.works.GroupWorksListFragment
import com.garretix.app.ui.page.works.SearchAllFragment
import com.garretix.app.ui.page.works.SearchFragment
import com.garretix.app.ui.page.works.VideoMoreClickListener
import com.garretix.app.ui.page.works.WorksCommentCountConsumer
import com.garretix.app.ui.page.works.WorksDetailCloseListener
import com.garretix.app.ui.page.works.WorksDetailFragment
import com.garretix.app.ui.page.works.WorksExamineFragment
import com.garretix.app.ui.page.works.WorksMoreClickListener
import dialog.DialogHelper
import com.bumptech.glide.load.Encoder as DataEncoder
import com.bumptech.glide.load.Options as EncodeOptions
import handler.ErrorConsumer
import app.chat.UserInfoCollector
import listener.MessageClickListener
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool as ByteArrayPool
import io.reactivex.functions.Consumer as ResultConsumer
import com.garretix.app.data.BaseResponse as ActionCallback
import session.UserSession
import app.task.TaskRunner
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Field
import java.util.ArrayList

/**
 * 回调分发器
 * 根据 kind 标识区分不同的回调场景
 */
class CallbackDispatcher(val target: Any, val kind: Int) :
    DataEncoder<Any>,
    OnContactSelectedListener,
    ResultConsumer<Any?>,
    EMValueCallBack<Any?>,
    MessageClickListener {

    // --- kind=0: Guava collection copy ---
    constructor(source: ImmutableCollection<*>) : this(ImmutableList.copyOf(source), 0)

    // --- kind=15: reflective field access ---
    constructor(field: Field) : this(field, 15) {
        // Setting isAccessible to true lifts Java access checks on this field, so reflective get
        // and set on private or protected members do not fail with IllegalAccessException.
        field.isAccessible = true
    }

    /**
     * Each branch casts t to an ActionCallback and target to a specific fragment. Any kind not
     * listed, including 0 and 15, falls into the else branch, which expects a WorksListInfo
     * response and a WorksExamineFragment target.
     */
    override fun accept(t: Any?) {
        when (kind) {
            17 -> {
                val actionCallback = t as ActionCallback<*>
                com.bumptech.glide.d_2.s(
                    4,
                    "DiscoverDebug",
                    com.bumptech.glide.b_2.m().f((actionCallback.data as WorksListInfo).worksList)
                )
                val list = (actionCallback.data as WorksListInfo).worksList
                val fragment = target as DiscoverCircleFragment
                fragment.requestListFinish(true, list)
            }
            19 -> {
                val data = (t as ActionCallback<*>).data as UserInfo
                // The session's copy of the user is replaced first. The same UserInfo then drives
                // the view refresh, ends the refresh state, and pushes the avatar URL and
                // nickname.
                UserSession.instance.updateUserInfo(data)
                val fragment = target as MineFragment
                MineFragment.refreshViewWithInfo(fragment, data)
                fragment.refreshFinish()
                MineFragment.pushUserInfo(fragment, data.avatarUrl, data.nickName)
            }
            20 -> {
                val fragment = target as ReportFragment
                fragment.showMessage("举报成功", 2131755073, 1000, false)
                // The fragment closes on a delay after the success message is shown, not
                // immediately.
                fragment.closeDelayed(1000)
            }
            21 -> {
                // reload the works detail after a comment action
                val fragment = target as CommentDialogFragment
                // The incoming value t is not read here. A comment action instead triggers a fresh
                // detail request keyed by the current user id and the work id.
                // CommentCountConsumer handles the response and ErrorConsumer(15) handles errors.
                val params = CommonParams()
                params.userId = UserSession.instance.currentUserId()
                params.id = fragment.worksInfo.id
                RequestModel.request(fragment.apiService.getWorkDetailById(params))
                    .subscribe(CommentCountConsumer(fragment), ErrorConsumer(15))
            }
            22 -> {
                val gameList = ((t as ActionCallback<*>).data as GameListInfo).gameList
                val fragment = target as GameSelectFragment
                fragment.bindGames(gameList)
            }
            23 -> {
                val list = ((t as ActionCallback<*>).data as WorksListInfo).worksList
                val fragment = target as GroupWorksListFragment
                fragment.requestListFinish(true, list)
            }
            24 -> {
                // Each followed user's id is appended to groupList. The list is neither cleared
                // nor deduplicated, so delivering the same result twice adds every id twice.
                for (info in ((t as ActionCallback<*>).data as FollowedUserList).followedList) {
                    val fragment = target as SearchAllFragment
                    fragment.groupList.add(info.userId)
                }
            }
            25 -> {
                val actionCallback = t as ActionCallback<*>
                com.bumptech.glide.d_2.s(3, "SearchFragment", "getAllGroupList success: ")
                val groups = (actionCallback.data as GroupListResult).groupList
                val fragment = target as SearchFragment
                // The group list is replaced as a whole rather than merged with earlier results.
                fragment.groups = groups
            }
            28 -> {
                // reload the works detail after a comment action
                val fragment = target as WorksDetailFragment
                // This mirrors kind 21 for WorksDetailFragment, with WorksCommentCountConsumer
                // handling the response and ErrorConsumer(22) handling errors.
                val params = CommonParams()
                params.userId = UserSession.instance.currentUserId()
                params.id = fragment.worksInfo.id
                RequestModel.request(fragment.apiService.getWorkDetailById(params))
                    .subscribe(WorksCommentCountConsumer(fragment), ErrorConsumer(22))
            }
            else -> {
                val list = ((t as ActionCallback<*>).data as WorksListInfo).worksList
                val fragment = target as WorksExamineFragment
                fragment.requestListFinish(true, list)
            }
        }
    }

    // --- write the input stream into the file through a pooled buffer ---
    override fun encode(data: Any, file: File, options: EncodeOptions): Boolean {
        val stream = data as InputStream
        val pool = target as ByteArrayPool
        // For this method, target must be a Glide ArrayPool, and a 65536-byte array is borrowed
        // from it.
        val buffer = pool.get(65536, ByteArray::class.java) as ByteArray
        var success = false
        var outputStream: OutputStream? = null
        try {
            outputStream = FileOutputStream(file)
            // read returns up to the buffer size and returns -1 at end of stream. Only the counted
            // bytes are written, so a last chunk of 1000 bytes writes exactly 1000 bytes, not the
            // whole buffer.
            while (true) {
                val read = stream.read(buffer)
                if (read == -1) break
                outputStream.write(buffer, 0, read)
            }
            // The stream is closed inside try, so a failure while flushing or closing still counts
            // as failure; success becomes true only after that.
            outputStream.close()
            success = true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            // This close covers the path where an exception skipped the close in try. Closing an
            // already closed FileOutputStream has no effect.
            if (outputStream != null) {
                try {
                    outputStream.close()
                } catch (ignored: IOException) {
                }
            }
            // The buffer goes back to the pool on every path, including failures, so the pool does
            // not lose arrays.
            pool.put(buffer)
        }
        return success
    }

    // --- kind=26 and others: confirm deleting the works ---
    override fun onClick(v: View?) {
        // Kind 26 takes its fragment manager from a VideoMoreClickListener target, and every other
        // kind from a WorksMoreClickListener. Both show the same delete question and pass this
        // dispatcher to the confirm listener.
        when (kind) {
            26 -> DialogHelper.showConfirmDialog(
                (target as VideoMoreClickListener).fragment.childFragmentManager,
                "是否删除此作品或动态？",
                DeleteWorksClickListener(this)
            )
            else -> DialogHelper.showConfirmDialog(
                (target as WorksMoreClickListener).fragment.childFragmentManager,
                "是否删除此作品或动态？",
                WorksDetailCloseListener(this)
            )
        }
    }

    // --- OnContactSelectedListener.onContactSelectedChanged ---
    override fun onContactSelectedChanged(v: View, selectedMembers: MutableList<String>) {
        val fragment = target as ChatUIKitContactsListActivity
        // The activity's selection is replaced wholesale by the list from the UI kit, then the
        // count is refreshed.
        fragment.selectedMembers = selectedMembers
        fragment.updateCount()
    }

    // --- OnContactSelectedListener.onSearchSelectedResult ---
    override fun onSearchSelectedResult(selectedMembers: MutableList<String>) {
        val fragment = target as ChatUIKitContactsListActivity
        // Search results are merged rather than replaced, adding only ids not already present. For
        // example, existing [a, b] with search [b, c] gives [a, b, c]. contains is a linear scan,
        // so the cost grows with both list sizes.
        for (userId in selectedMembers) {
            if (!fragment.selectedMembers.contains(userId)) {
                fragment.selectedMembers.add(userId)
            }
        }
        fragment.updateCount()
    }

    // --- ValueCallBack.onError ---
    override fun onError(code: Int, error: String?) {
        // A failed group-member fetch is only logged; there is no UI change and no retry.
        com.bumptech.glide.d_2.s(5, "MessageFragment", "fetch group members failed: $code, message=$error")
    }

    // --- ValueCallBack.onSuccess ---
    override fun onSuccess(value: Any?) {
        // value must be a Map, or this cast throws.
        val map = value as Map<*, *>
        com.bumptech.glide.d_2.s(3, "MessageFragment", "fetch group members: ${com.bumptech.glide.b_2.m().f(map)}")
        val userinfoList = ArrayList<HxUserInfo>()
        val easeUserinfoList = ArrayList<ChatUIKitProfile>()
        // UserInfoCollector fills both lists from each map entry.
        map.forEach(UserInfoCollector(userinfoList, easeUserinfoList, 1))
        // Profiles are stored in the local database and pushed to the chat UI kit before the UI
        // refresh is queued.
        AppDatabase.getInstance().hxUserInfoDao().insertList(userinfoList)
        ChatUIKitClient.updateUsersInfo(easeUserinfoList)

        val fragment = target as GroupFetchCallback
        val binding = MessageFragmentEaseMob.getBindingOf(fragment.fragment) as FragmentMessageEaseMobBinding
        // View.post queues the TaskRunner on the UI thread through the content view, so the
        // refresh runs there no matter which thread delivered onSuccess.
        binding.content.post(TaskRunner(this, 11))
    }
}
