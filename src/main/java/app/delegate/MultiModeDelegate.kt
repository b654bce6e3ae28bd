package app.delegate

import session.UserSession as AccountManager
import account.Holder
import com.chad.library.adapter.base.BaseQuickAdapter as ItemAdapter
import android.content.ClipData
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.view.WindowInsetsController
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.G_2
import androidx.core.view.I0_2
import androidx.core.view.m0_2
import callbacks.MultiCallback
import com.bumptech.glide.load.engine.cache.DiskCache
import com.bumptech.glide.util.pool.FactoryPools
import com.google.android.exoplayer2.source.rtsp.RtpDataChannel
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.navigationrail.NavigationRailView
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
import contentinfo.ContentInfoHelper
import diskcache.DiskStore
import diskcache.FileDiskStore
import androidx.sqlite.SQLiteConnection as SqlConnection
import androidx.sqlite.SQLiteDriver as SqlDriver
import bus.RxEventBus as EventHub
import executor.TaskExecutor
import extract.SeekTable
import extract.TrackOutputProvider
import extract.TrackSink
import graphics.InsetValues
import app.search.GroupApplyCallback as GroupJoinRequest
import im.ErrorConsumer
import im.ImLoginHelper
import imageheader.ByteReader
import imageheader.EndOfStreamException
import insets.RelativePadding
import insets.ViewDirection
import insets.WindowInsetsHandler
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.BindException
import kotlinx.coroutines.flow.MutableStateFlow
import com.chad.library.adapter.base.listener.OnItemChildClickListener as ItemChildClickListener
import load.LoadCallback
import load.LoadJob
import load.LoadScheduler
import manifest.SegmentRange
import media.ChunkLoader
import media.PositionIndex
import androidx.appcompat.view.menu.MenuBuilder.Callback as MenuCallback
import androidx.appcompat.view.menu.MenuBuilder as MenuModel
import events.GroupJoinEvent as GroupTipMessage
import com.garretix.app.data.BaseResponse as ApiResponse
import playback.StreamPlaybackException
import playback.TrackListener
import pooling.PoolConfig
import io.reactivex.functions.Consumer as ValueConsumer
import retry.RetryAction
import androidx.sqlite.db.SupportSQLiteOpenHelper as SqlOpenHelper
import sqlite.SqlProgram
import sqlite.SqlQuery
import storage.CacheDirProvider
import streaming.DataLoadable
import streaming.HeaderBuilder
import streaming.Headers
import streaming.LoaderWrapper
import streaming.MessageChannel
import streaming.PeriodTask
import streaming.ReceiverLoadable
import streaming.StreamPeriod
import app.util.ToastHelper as ToastUtil

/**
 * Delegate whose behaviour is selected by [kind]; [payload] holds the object each mode works on.
 */
class MultiModeDelegate(
    @JvmField val payload: Any?,
    @JvmField var kind: Int
) : FactoryPools.Factory<Any>, MenuCallback, ChunkLoader, WindowInsetsHandler, DiskCache.Factory,
    ItemChildClickListener, ValueConsumer<Any>, ByteReader, TrackListener, androidx.core.view.d_2,
    androidx.core.view.f_2, SqlDriver, SqlQuery, TrackOutputProvider, LoadCallback<LoadJob>, PositionIndex {

    /**
     * Each constructor fixes the kind that matches its payload. Calling a method meant for another
     * kind fails its payload cast.
     */
    constructor(openHelper: SqlOpenHelper) : this(openHelper, 22)

    constructor(context: Context) : this(CacheDirProvider(context, false), 8)

    constructor(view: View) : this(
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = G_2(view)
            controller.b = view
            controller
        } else {
            androidx.core.view.E_2(view)
        },
        20
    )

    constructor(insetsController: WindowInsetsController) : this(
        G_2(null).also { it.c = insetsController },
        20
    )

    constructor() : this(HeaderBuilder(13), 26)

    constructor(userAgent: String, sessionId: String?, cSeq: Int) : this() {
        // Headers are added in this order, and Session only when a session id is given.
        addHeader("User-Agent", userAgent)
        addHeader("CSeq", cSeq.toString())
        if (sessionId != null) {
            addHeader("Session", sessionId)
        }
    }

    constructor(info: ContentInfo) : this(info, 19)

    constructor(tableCount: Int) : this(MutableStateFlow(IntArray(tableCount)), 21)

    constructor(clip: ClipData, source: Int) : this(ContentInfoHelper.createBuilder(clip, source), 18)

override fun buildDiskCache(): DiskStore? {
    val cacheDir = (payload as CacheDirProvider).context.cacheDir
    // Returns null when there is no cache directory, or when the subdirectory is missing and
    // cannot be created. An existing directory is reused.
    val file = if (cacheDir == null) null else File(cacheDir, "image_manager_disk_cache")
    if (file == null) {
        return null
    }
    if (!file.isDirectory && !file.mkdirs()) {
        return null
    }
    return FileDiskStore(file)
}

override fun build(): androidx.core.view.g_2 {
    return androidx.core.view.g_2(MultiModeDelegate((payload as ContentInfo.Builder).build()))
}

private fun ignoreMenuOpened(menu: MenuModel) {}

private fun ignoreMenuClosed(menu: MenuModel) {}

override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
    // Both branches only check the payload type and never handle the item.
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

override fun toString(): String {
    // Only kind 19 has its own text. Every other kind uses the default.
    when (kind) {
        19 -> {
            return "ContentInfoCompat{" + payload as ContentInfo + "}"
        }
    }
    return super.toString()
}

    override fun open(fileName: String): SqlConnection {
        return androidx.room.driver.SupportSQLiteConnection((payload as SqlOpenHelper).writableDatabase)
    }

override fun onApplyWindowInsets(v: View, insets: I0_2, padding: RelativePadding): I0_2 {
    val systemInsets: InsetValues = insets.a.f(7)
    val  navigationRailView = payload as NavigationRailView
    // A null flag falls back to fitsSystemWindows. Insets are added to the padding passed in, and
    // the insets are returned unconsumed.
    val shouldApplyTopInsets: Boolean = navigationRailView.h ?: navigationRailView.getFitsSystemWindows()
    val shouldApplyTopInsets2 = navigationRailView.i ?:navigationRailView.getFitsSystemWindows()
    val shouldApplyStartInsets = navigationRailView.j ?:navigationRailView.getFitsSystemWindows()
    if (shouldApplyTopInsets) {
        padding.top = padding.top + systemInsets.top
    }
    if (shouldApplyTopInsets2) {
        padding.bottom = padding.bottom + systemInsets.bottom
    }
    if (shouldApplyStartInsets) {
        // The start edge takes the right inset in RTL layouts and the left inset otherwise.
        padding.start = padding.start + if (ViewDirection.isRtl(v)) systemInsets.right else systemInsets.left
    }
    v.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom)
    return insets
}

fun createHeaders(): Headers {
   return Headers(this)
}

override fun J(): Int {
    return (payload as ContentInfo).flags
}

@Throws(IOException::class)
override fun readUnsignedShort(): Int {
    // Two single bytes combined big-endian. Example: 0x12 then 0x34 gives 0x1234. Throws
    // EndOfStreamException if either byte is missing.
    return (readShort().toInt() shl 8) or readShort().toInt()
}

@Throws(IOException::class)
override fun skip(total: Long): Long {
    if (total < 0L) {
        return 0L
    }
    var remaining = total
    while (remaining > 0L) {
        val stream = payload as InputStream
        val skipped = stream.skip(remaining)
        if (skipped > 0L) {
            remaining -= skipped
            continue
        }
        // skip() may return 0 without being at the end. Reading one byte tells a stall apart from
        // end of stream, and still advances by one.
        if (stream.read() == -1) {
            break
        }
        remaining -= 1L
    }
    // Number of bytes actually skipped. It is below total only when the stream ends first. A
    // negative total skips nothing.
    return total - remaining
}

override fun getStartPositionUs(streamStartPositionUs: Long): Long {
    return 0
}

override fun getAdjustedPosition(positionUs: Long, seekParameters: Long): Long {
    return seekParameters
}

override fun getBufferedPositionUs(): Long {
    return 0
}

override fun L(): ContentInfo {
    return  payload as ContentInfo
}

override fun o(uri: Uri?) {
    ContentInfoHelper.setLinkUri(payload as ContentInfo.Builder, uri)
}

override fun setExtras(bundle: Bundle?) {
    ContentInfoHelper.setExtras(payload as ContentInfo.Builder, bundle)
}

fun addHeaderLines(headerLines: List<String>) {
    var i = 0
    while (i < headerLines.size) {
        // Splits at the first colon, skipping at most one following space. Example: "Range:
        // npt=0:30" gives "Range" and "npt=0:30". Lines without a colon are dropped.
        val parts = headerLines[i].split(Regex(":\\s?"), 2)
        if (parts.size == 2) {
            addHeader(parts[0], parts[1])
        }
        i++
    }
}

override fun getReadPositionUs(positionUs: Long, fragmentPositionUs: Long): Long {
    return 0
}

override fun scheduleRefresh() {
    val  upstreamCache = payload as StreamPeriod
    upstreamCache.handler.post(PeriodTask(upstreamCache, 1))
}

override fun P(): Int {
    return (payload as ContentInfo).source
}

override fun getPositionCount(positionUs: Long): Long {
    return 1
}

override fun getNextEventTimeUs(positionUs: Long, fragmentPositionUs: Long): Long {
    // Equals Long.MIN_VALUE + 1, a value distinct from the Long.MIN_VALUE used as the end marker
    // above.
    return -9223372036854775807L
}

override fun u(flags: Int) {
    ContentInfoHelper.setFlags(payload as ContentInfo.Builder, flags)
}

override fun getTrackOutput(sampleStreamId: Int, dataType: Int): TrackSink {
    val sampleStream = (payload as StreamPeriod).loaderWrappers[sampleStreamId] as LoaderWrapper
    return sampleStream.sampleQueue
}

override fun isReady(): Boolean {
    for (sampleStream in payload as Array<ChunkLoader>) {
        if (sampleStream.isReady()) {
            return true
        }
    }
    return false
}

override fun setCallback(callback: SeekTable) {}

override fun scheduleUpdate() {
    val  upstreamCache = payload as StreamPeriod
    upstreamCache.handler.post(PeriodTask(upstreamCache, 0))
}

@Throws(IOException::class)
override fun readShort(): Short {
    // Returns one byte in 0..255. End of stream is thrown rather than returned as -1.
    val bite = (payload as InputStream).read()
    if (bite == -1) {
        throw EndOfStreamException()
    }
    return bite.toShort()
}

override fun isSeekable(): Boolean {
    return true
}

override fun getAdjustedSeekPositionUs(positionUs: Long, seekParameters: Long): Long {
    return 1
}

override fun getSampleQueue(trackNumber: Long): SegmentRange {
    return payload as SegmentRange
}

override fun getDatabaseName(): String {
    return (payload as androidx.room.driver.e_2).b
}

override fun bindArguments(program: SqlProgram) {
    val query = payload as androidx.room.driver.e_2
    val length = query.d.size
    // Bind indexes start at 1, so slot 0 of the type array is never read. Codes 1 to 5 select
    // long, double, string, blob and null. Any other code leaves the argument unbound.
    for (index in 1 until length) {
        when (query.d[index]) {
            1 -> program.bindLong(index, query.e[index])
            2 -> program.bindDouble(index, query.f[index])
            3 -> {
                val value = query.g[index]
                program.bindString(index, value!!)
            }
            4 -> {
                val bytes = query.h[index]
                program.bindBlob(index, bytes!!)
            }
            5 -> program.bindNull(index)
        }
    }
}

fun addHeader(name: String, value: String) {
    // Trimming drops spaces and control characters at both ends. Values gather per canonical name
    // in insertion order, and duplicates are kept.
    val name = Headers.canonicalName(name.trim { it <= ' ' })
    val value = value.trim { it <= ' ' }
    val builder = payload as HeaderBuilder
    com.google.common.collect.s_2.d(name, value)
    val entries = builder.entries as com.google.common.collect.w_2<String, MutableCollection<String>>
    var values = entries.get(name) as MutableCollection<String>?
    if (values == null) {
        values = ArrayList()
        entries.put(name, values)
    }
    values.add(value)
}

override fun seekToUs(positionUs: Long) {
    for (sampleStream in payload as Array<ChunkLoader>) {
        sampleStream.seekToUs(positionUs)
    }
}

fun incrementTableVersions(tableIds: Set<Int>) {
    // An empty set leaves the flow untouched and emits nothing.
    if(tableIds.isEmpty()) {
        return
    }
    while (true) {
        val versions = payload as MutableStateFlow<IntArray>
        val prevState = versions.value
        val nextState = IntArray(prevState.size)
        for (id in nextState.indices) {
            nextState[id] = prevState[id] + if (tableIds.contains(id)) 1 else 0
        }
        // Each attempt builds a fresh array, so prevState is never mutated. On a lost race the
        // loop recomputes from the newer value. Example: [3,5,7] with ids {0,2} gives [4,5,8]. Ids
        // outside the array are ignored.
        if(versions.compareAndSet(prevState, nextState)) {
            return
        }
    }
}

override fun getNextLoadPositionUs(): Long {
    val  loadingChunkSampleStreams = payload as Array<ChunkLoader>
    var nextLoadPositionUs = Long.MAX_VALUE
    for (sampleStream in loadingChunkSampleStreams) {
        val next = sampleStream.getNextLoadPositionUs()
        // Long.MIN_VALUE marks a finished stream and is left out of the minimum. Example: [100,
        // MIN, 50] gives 50. If all streams are finished, Long.MIN_VALUE is returned.
        if (next != Long.MIN_VALUE) {
            nextLoadPositionUs = Math.min(nextLoadPositionUs, next)
        }
    }
    return if (nextLoadPositionUs == Long.MAX_VALUE) Long.MIN_VALUE else nextLoadPositionUs
}

fun showJoinGroupSuccess(message: String?) {
    // The group tip is posted only for a non-empty message. The success message and the delayed
    // close always happen.
    if (!TextUtils.isEmpty(message)) {
        val selfName = AccountManager.instance.getCurrentUser().nickName
        EventHub.getInstance().post(GroupTipMessage(selfName, message, "温馨提示：您已成功加入群聊"))
    }
    val joinGroupFragment: BaseFragment<*> = (payload as GroupJoinRequest).fragment
    joinGroupFragment.showMessage("申请成功", 2131755073, 1000, false)
    joinGroupFragment.closeDelayed(1000)
}

override fun accept(value: Any?) {
    when (kind) {
        13 -> {
            val response = value as ApiResponse<*>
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

fun setPreparationError(message: String?, cause: IOException?) {
    // The cause is attached only when one is given.
    val error = if (cause == null) IOException(message) else IOException(message, cause)
    (payload as StreamPeriod).preparationError = error
}

override fun c(): ClipData {
    return (payload as ContentInfo).clip
}

override fun create(): Any {
    // Kind 0 builds pooled tasks from a PoolConfig. Every other kind expects a JobConfig payload.
    when (kind) {
        0 -> {
            val config = payload as PoolConfig
            val owner = config.owner as TaskOwner
            val holder = config.holder as Holder
            return PooledTask(owner, holder)
        }
        else -> {
            val config = payload as JobConfig
            val diskExecutor = config.diskExecutor as TaskExecutor
            val jobListener = config.jobListener as JobListener
            val resourceListener = config.resourceListener as JobListener
            val sourceExecutor = config.sourceExecutor as TaskExecutor
            val unlimitedExecutor = config.unlimitedExecutor as TaskExecutor
            val animationExecutor = config.animationExecutor as TaskExecutor
            val holder = config.holder as Holder
            return PooledJob(diskExecutor, sourceExecutor, unlimitedExecutor, animationExecutor, jobListener, resourceListener, holder)
        }
    }
}

override fun onItemChildClick(adapter: ItemAdapter<*, *>, view: View, position: Int) {
    when (kind) {
        11 -> {
            val fragment = payload as SearchUserResFragment
            val info = fragment.userListAdapter.data[position] as UserInfo
            // Two of the child views open the user detail page. One other view opens a chat or
            // follows the user, and all remaining views do nothing.
            if (view.id != 2131362356 && view.id != 2131362925) {
                if (view.id == 2131362860) {
                    if (info.isFollowed()) {
                        val activity: AppCompatActivity = fragment.mContext
                        val userId = info.userId
                        if (TextUtils.isEmpty(userId)) {
                            Log.e("IMUserHelper", "showConversationByUserId userId is empty")
                        } else {
                            // The conversation id is the user id with every hyphen removed.
                            val conversationId = userId!!.replace("-", "")
                            UIKitChatActivity.actionStart(activity, conversationId, ChatUIKitType.SINGLE_CHAT)
                        }
                    } else {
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
                PageNavigator.startPageWithArgs(fragment.mContext, PageRoute.USER_DETAIL, bundle)
            }
            return
        }
        else -> {
            if (view.id == 2131362930) {
                val fragment = payload as QuickLoginNumberFragment
                val phone = fragment.adapter.data[position] as String?
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show("参数异常~")
                } else {
                    fragment.showLoading()
                    var number = phone!!
                    // Only the first 11 characters of a stored number are used.
                    if (number.length > 11) {
                        number = number.substring(0, 11)
                    }
                    val session = ImLoginHelper.instance
                    // When the IM session is logged in, it is logged out first. The callback
                    // carries the number on from there.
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

override fun getDiscontinuityUs(positionUs: Long, fragmentPositionUs: Long): Long {
    return 0
}

override fun onLoadCanceled(loadable: LoadJob, elapsedRealtimeMs: Long, loadDurationMs: Long, released: Boolean) {
    when (kind) {
        27 -> loadable as DataLoadable
        else -> loadable as ReceiverLoadable
    }
}

override fun onLoadCompleted(loadable: LoadJob, elapsedRealtimeMs: Long, loadDurationMs: Long) {
    when (kind) {
        27 -> {
            val dataLoadable = loadable as DataLoadable
            val period = payload as StreamPeriod
            // A nonzero next load position means this load finished mid-stream. Only its own
            // wrapper is cancelled, and the transport is left unchanged.
            if (period.getNextLoadPositionUs() != 0L) {
                var i = 0
                while (true) {
                    val wrappers = period.loaderWrappers
                    if (i >= wrappers.size) {
                        return
                    }
                    val wrapper = wrappers[i] as LoaderWrapper
                    if (wrapper.loadInfo.loadable === dataLoadable) {
                        wrapper.cancelLoad()
                        return
                    }
                    i++
                }
            }
            if (!period.usingTcp) {
                val client = period.client
                try {
                    client.close()
                    val channel = MessageChannel(m0_2(client))
                    client.messageChannel = channel
                    channel.open(client.openSocket(client.uri))
                    client.sessionId = null
                    client.authorizationRequested = false
                    client.authInfo = null
                } catch (e: IOException) {
                    val failure = StreamPlaybackException(e)
                    (client.listener.period as StreamPeriod).playbackException = failure
                }
                val factory: RtpDataChannel.Factory? = period.dataChannelFactory.createFallbackDataChannelFactory()
                if (factory == null) {
                    period.playbackException = StreamPlaybackException("No fallback data channel factory for TCP retry")
                } else {
                    val wrappers = period.loaderWrappers
                    val newWrappers = ArrayList<Any?>(wrappers.size)
                    val selected = period.selectedLoadInfos
                    val newSelected = ArrayList<Any?>(selected.size)
                    // Only live wrappers are rebuilt on the fallback factory and started.
                    // Cancelled ones are kept as they are, at the same index. A selected load info
                    // is replaced by its new wrapper's info.
                    for (index in 0 until wrappers.size) {
                        val wrapper = wrappers[index] as LoaderWrapper
                        if (!wrapper.canceled) {
                            val loadInfo = wrapper.loadInfo
                            val newWrapper = LoaderWrapper(period, loadInfo.mediaTrack, index, factory)
                            newWrappers.add(newWrapper)
                            newWrapper.startLoading()
                            if (selected.contains(loadInfo)) {
                                newSelected.add(newWrapper.loadInfo)
                            }
                        } else {
                            newWrappers.add(wrapper)
                        }
                    }
                    // Snapshot the old wrappers before the list is cleared, so they can be
                    // cancelled once the replacements are in place.
                    val oldWrappers = com.google.common.collect.I_2.k(wrappers)
                    wrappers.clear()
                    wrappers.addAll(newWrappers)
                    selected.clear()
                    selected.addAll(newSelected)
                    for (i in 0 until oldWrappers.size) {
                        (oldWrappers[i] as LoaderWrapper).cancelLoad()
                    }
                }
                // Set even when no fallback factory exists, so this switch to TCP runs at most
                // once per period.
                period.usingTcp = true
            }
            return
        }
        else -> {
            loadable as ReceiverLoadable
            return
        }
    }
}

override fun onLoadError(loadable: LoadJob, error: IOException, errorCount: Int): RetryAction {
    when (kind) {
        27 -> {
            val dataLoadable = loadable as DataLoadable
            val period = payload as StreamPeriod
            // Before preparation, any error is kept as the preparation error and is never retried.
            if (!period.prepared) {
                period.preparationError = error
            } else if (error.cause is BindException) {
                // Post-increment. Counts 0, 1 and 2 retry, so a bind failure is retried three
                // times before giving up.
                if (period.bindRetryCount++ < 3) {
                    return LoadScheduler.RETRY
                }
            } else {
                period.playbackException = StreamPlaybackException(dataLoadable.mediaTrack.uri.toString(), error)
            }
            return LoadScheduler.DONT_RETRY
        }
        else -> {
            loadable as ReceiverLoadable
            if (!(payload as MessageChannel).closed) {
                (payload as MessageChannel).messageListener
            }
            return LoadScheduler.DONT_RETRY
        }
    }
}

override fun continueLoading(positionUs: Long): Boolean {
    var madeProgress = false
    var madeProgressThisIteration: Boolean
    // Repeats while any stream loaded something. A stream is asked to load if it sits at the
    // overall minimum buffered position, or if it is still behind positionUs. Finished streams
    // report Long.MIN_VALUE and are skipped.
    do {
        val nextLoadPositionUs = getBufferedPositionUsMin()
        if (nextLoadPositionUs == Long.MIN_VALUE) {
            return madeProgress
        }
        madeProgressThisIteration = false
        for (sampleStream in payload as Array<ChunkLoader>) {
            val streamPositionUs = sampleStream.getBufferedPositionUsMin()
            if (streamPositionUs == nextLoadPositionUs ||
                (streamPositionUs != Long.MIN_VALUE && streamPositionUs <= positionUs)) {
                madeProgressThisIteration = madeProgressThisIteration or sampleStream.continueLoading(positionUs)
            }
        }
        madeProgress = madeProgress or madeProgressThisIteration
    } while (madeProgressThisIteration)
    return madeProgress
}

override fun getBufferedPositionUsMin(): Long {
    val loadingSamplePipelines = payload as Array<ChunkLoader>
    var bufferedPositionUs = Long.MAX_VALUE
    for (sampleStream in loadingSamplePipelines) {
        val next = sampleStream.getBufferedPositionUsMin()
        if (next != Long.MIN_VALUE) {
            bufferedPositionUs = Math.min(bufferedPositionUs, next)
        }
    }
    // Same rule as the next load position: the earliest unfinished stream wins, and Long.MIN_VALUE
    // means none is left.
    return if (bufferedPositionUs == Long.MAX_VALUE) Long.MIN_VALUE else bufferedPositionUs
}

}
