package app.callback

import android.util.Log
import android.util.SparseArray
import android.view.View
import app.media.CacheEditor
import com.google.common.collect.ImmutableList
import com.google.common.collect.X_2
import com.google.common.collect.Y_2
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
import delegate.DelegateMap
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
import source.LoaderCallback
import source.MediaTrackGroup
import source.MediaTrackGroupArray
import source.SequenceLoader
import task.FlagBuilder
import app.task.TaskRunner
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Field
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap

/**
 * 回调分发器
 * 根据 kind 标识区分不同的回调场景
 */
class CallbackDispatcher(val target: Any, val kind: Int) :
    com.bumptech.glide.load.model.t_2, DataEncoder<Any>,
    com.google.android.exoplayer2.source.hls.j_2,
    LoaderCallback,
    OnContactSelectedListener,
    ResultConsumer<Any?>,
    EMValueCallBack<Any?>,
    MessageClickListener {

    // --- kind=4: immutable copy of the delegate's map ---
    constructor(delegateMap: DelegateMap) : this(
        Collections.unmodifiableMap(HashMap(delegateMap.items)),
        4
    )

    // --- kind=0: Guava collection copy ---
    constructor(source: ImmutableCollection<*>) : this(ImmutableList.copyOf(source), 0)

    // --- target created from the kind itself ---
    constructor(kind: Int) : this(
        when (kind) {
            7 -> FlagBuilder(11)
            9 -> com.google.android.exoplayer2.source.hls.d_2(5)
            11 -> SparseArray<Any>()
            13 -> com.google.common.collect.w_2.a()
            else -> com.bumptech.glide.load.model.c_2(5)
        },
        kind
    )

    // --- kind=15: reflective field access ---
    constructor(field: Field) : this(field, 15) {
        // This lets the target field be read and written even when it is private.
        field.isAccessible = true
    }

    override fun accept(t: Any?) {
        // Any kind not listed falls to the last branch. That branch expects a WorksExamineFragment
        // target and a WorksListInfo payload, or the casts throw.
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
                // The session is updated before the view, so refreshViewWithInfo and pushUserInfo
                // see the new user data.
                UserSession.instance.updateUserInfo(data)
                val fragment = target as MineFragment
                MineFragment.refreshViewWithInfo(fragment, data)
                fragment.refreshFinish()
                MineFragment.pushUserInfo(fragment, data.avatarUrl, data.nickName)
            }
            20 -> {
                val fragment = target as ReportFragment
                fragment.showMessage("举报成功", 2131755073, 1000, false)
                // The close delay matches the 1000 ms the message is shown.
                fragment.closeDelayed(1000)
            }
            21 -> {
                // reload the works detail after a comment action
                val fragment = target as CommentDialogFragment
                val params = CommonParams()
                params.userId = UserSession.instance.currentUserId()
                params.id = fragment.worksInfo.id
                // This reloads the detail so the comment count is refreshed. Errors go to
                // ErrorConsumer with code 15 here and 22 in kind 28.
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
                fragment.groups = groups
            }
            28 -> {
                // reload the works detail after a comment action
                val fragment = target as WorksDetailFragment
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

    // --- kind=7: add the flag only when the condition holds ---
    fun addIf(flag: Int, condition: Boolean) {
        val builder = target as FlagBuilder
        if (condition) {
            builder.add(flag)
        }
    }

    // --- ModelLoaderFactory.build ---
    override fun build(factory: com.bumptech.glide.load.model.z_2): com.bumptech.glide.load.model.s_2 {
        return com.bumptech.glide.load.model.d_2(target as com.bumptech.glide.load.model.c_2, 1)
    }

    // --- HLS sample stream wrapper asks to continue loading ---
    override fun onContinueLoadingRequested(source: SequenceLoader?) {
        val user = target as com.google.android.exoplayer2.source.hls.m_2
        // The loader forwards the request with the m_2 itself as source, ignoring the source
        // passed in.
        user.r.onContinueLoadingRequested(user)
    }

    // --- kind=13: build the list multimap; the backing map must start empty ---
    fun buildListMultimap(): Y_2 {
        val map = (target as com.google.common.collect.s_2).f()
        val supplier = X_2()
        val multimap = Y_2()
        // The multimap takes the map as its backing store without copying entries, so a non-empty
        // map is rejected up front.
        if (!map.isEmpty()) {
            throw IllegalArgumentException()
        }
        multimap.d = map
        multimap.f = supplier
        return multimap
    }

    // --- disk cache editor: commit and read the snapshot back ---
    fun commitAndGet(): coil.disk.i_2? {
        val editor = target as CacheEditor
        val cache = editor.cache as coil.disk.g_2
        // Commit and lookup share the cache lock, so no other writer on that cache can change the
        // entry between completing the edit and reading it back.
        val snapshot = synchronized(cache) {
            editor.complete(true)
            cache.g((editor.entry as coil.disk.b_2).a)
        }
        // Null when the cache holds no readable snapshot for the key after the commit.
        return if (snapshot != null) coil.disk.i_2(snapshot) else null
    }

    // --- all sample stream wrappers prepared: collect their track groups ---
    override fun f() {
        val user = target as com.google.android.exoplayer2.source.hls.m_2
        // Each wrapper reports once. The counter in s counts down, and only the call that brings
        // it to zero goes on to collect track groups and report prepared.
        user.s -= 1
        if (user.s > 0) return

        var trackCount = 0
        // The first pass only sums group counts so the array can be sized. The second pass fills
        // it in wrapper order, so groups keep their wrapper's order.
        for (stream in user.u) {
            stream.a()
            trackCount += stream.I.length
        }
        val trackGroups = arrayOfNulls<MediaTrackGroup>(trackCount)
        var index = 0
        for (stream in user.u) {
            // a() is called before every read of I, in both passes.
            stream.a()
            val groupCount = stream.I.length
            for (i in 0 until groupCount) {
                stream.a()
                trackGroups[index] = stream.I.get(i)
                index++
            }
        }
        // t must be set before onPrepared, because the callback is handed the same m_2.
        user.t = MediaTrackGroupArray(trackGroups)
        // prepared
        user.r.onPrepared(user)
    }

    // --- write the input stream into the file through a pooled buffer ---
    override fun encode(data: Any, file: File, options: EncodeOptions): Boolean {
        val stream = data as InputStream
        val pool = target as ByteArrayPool
        // The buffer is borrowed from the pool and returned in finally on every path, including
        // failure.
        val buffer = pool.get(65536, ByteArray::class.java) as ByteArray
        var success = false
        var outputStream: OutputStream? = null
        try {
            outputStream = FileOutputStream(file)
            while (true) {
                val read = stream.read(buffer)
                if (read == -1) break
                outputStream.write(buffer, 0, read)
            }
            // success turns true only after every byte is written and the stream is closed. Any
            // IOException leaves it false, and the caller gets false instead of an exception.
            outputStream.close()
            success = true
        } catch (e: IOException) {
            // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is on for
            // this tag.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            if (outputStream != null) {
                try {
                    // This close runs again after a successful close. Its IOException is dropped
                    // so it cannot hide the result.
                    outputStream.close()
                } catch (ignored: IOException) {
                }
            }
            pool.put(buffer)
        }
        return success
    }

    // --- kind=26 and others: confirm deleting the works ---
    override fun onClick(v: View?) {
        // Both branches ask the same question. Kind 26 confirms through the video menu's fragment
        // with DeleteWorksClickListener, and every other kind confirms through the works menu with
        // WorksDetailCloseListener.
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
        // This replaces the whole selection with the list given, then refreshes the count.
        fragment.selectedMembers = selectedMembers
        fragment.updateCount()
    }

    // --- OnContactSelectedListener.onSearchSelectedResult ---
    override fun onSearchSelectedResult(selectedMembers: MutableList<String>) {
        val fragment = target as ChatUIKitContactsListActivity
        for (userId in selectedMembers) {
            // Search results are merged into the existing selection. IDs already selected are
            // skipped so none appear twice.
            if (!fragment.selectedMembers.contains(userId)) {
                fragment.selectedMembers.add(userId)
            }
        }
        fragment.updateCount()
    }

    // --- ValueCallBack.onError ---
    override fun onError(code: Int, error: String?) {
        com.bumptech.glide.d_2.s(5, "MessageFragment", "fetch group members failed: $code, message=$error")
    }

    // --- ValueCallBack.onSuccess ---
    override fun onSuccess(value: Any?) {
        val map = value as Map<*, *>
        com.bumptech.glide.d_2.s(3, "MessageFragment", "fetch group members: ${com.bumptech.glide.b_2.m().f(map)}")
        val userinfoList = ArrayList<HxUserInfo>()
        val easeUserinfoList = ArrayList<ChatUIKitProfile>()
        map.forEach(UserInfoCollector(userinfoList, easeUserinfoList, 1))
        // Profiles are stored locally and pushed to ChatUIKit before the UI task runs, so that
        // task sees the updated users.
        AppDatabase.getInstance().hxUserInfoDao().insertList(userinfoList)
        ChatUIKitClient.updateUsersInfo(easeUserinfoList)

        val fragment = target as GroupFetchCallback
        val binding = MessageFragmentEaseMob.getBindingOf(fragment.fragment) as FragmentMessageEaseMobBinding
        // View.post runs the task on the UI thread, since this callback may arrive on another
        // thread.
        binding.content.post(TaskRunner(this, 11))
    }
}
