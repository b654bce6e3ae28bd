package app.task

import action.DeferredAction
import android.app.Activity
import android.os.Messenger
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.helper.widget.Carousel
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.ViewPager
import base.BaseLoadFragment
import cache.ReferenceCleaner
import app.callback.CallbackDispatcher
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gyf.immersionbar.OSUtils
import com.gyf.immersionbar.a_2
import com.gyf.immersionbar.c_2
import com.gyf.immersionbar.f_2
import com.gyf.immersionbar.g_2
import com.garretix.app.data.bean.SysInfo
import com.garretix.app.databinding.FragmentPublishWorksBinding
import com.garretix.app.databinding.FragmentUserInfoBinding
import com.garretix.app.ui.page.GroupFetchCallback
import com.garretix.app.ui.page.MessageFragmentEaseMob
import com.garretix.app.ui.page.MineFragment
import com.garretix.app.ui.page.other.AboutPageClickListener
import com.garretix.app.ui.page.other.UpdateDialogFragment
import com.garretix.app.ui.page.user.UserInfoFragment
import com.garretix.app.ui.page.works.PublishWorksClickListener
import com.garretix.app.ui.page.works.PublishWorksFragment
import concurrent.TaskScheduler
import loading.LoadingDialog
import drag.DragHelper
import drawer.DrawerDragCallback
import drawer.DrawerLayoutParams
import app.gallery.SwipeController
import app.ui.hilt.MultiTextWatcher
import java.lang.ref.ReferenceQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level
import me.dm7.barcodescanner.core.CameraPreview
import menu.BatchMenu
import reference.TrackedReference
import scroll.ListAutoScroller
import service.DisconnectTask
import session.UserSession as SessionHolder
import app.util.ToastHelper
import widget.ResettableView

/**
 * Runnable whose work is chosen by [kind]; [target] is the object it acts on.
 */
class TaskRunner(var target: Any?,val kind:Int) :Runnable{
    /**
     * A null activity yields a null target, so kind 10 and the bar methods below do nothing.
     */
    constructor(activity: Activity?) : this(if (activity != null) f_2(activity) else null, 10)

    override fun run() {
        when(kind){
            0->{
                val mState = target as SettlingTracker
                // Cleared first so that settleTo() can post this runner again.
                mState.settlingPosted = false
                val behavior = mState.behavior as BottomSheetBehavior<*>
                val mVelocityTracker: DragHelper? = behavior.M
                // Keeps stepping while the helper reports more settling. Otherwise, a sheet still
                // marked SETTLING is moved to its target state.
                if (mVelocityTracker != null && mVelocityTracker.continueSettling()) {
                    mState.settleTo(mState.targetState)
                } else if (behavior.L == BottomSheetBehavior.STATE_SETTLING) {
                    behavior.L(mState.targetState)
                }
            }
            1->{
                val controller = target as SwipeController
                // Only a pending long press with a live helper is marked canceled.
                if (controller.longPressPending && controller.helper != null) {
                    controller.longPressCanceled = true
                }
            }
            2->{
                // Priority 10 is THREAD_PRIORITY_BACKGROUND. It applies to the thread that runs
                // the wrapped runnable.
                android.os.Process.setThreadPriority(10)
                (target as Runnable).run()
            }

            3->{
                val referenceCleaner = target as ReferenceCleaner
                while (true) {
                    try {
                        // remove() blocks until a reference is enqueued, so this loop never
                        // returns.
                        referenceCleaner.cleanup(
                            (referenceCleaner.referenceQueue as ReferenceQueue<Any?>)
                                .remove() as TrackedReference
                        )
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                    }
                }
            }
            4->{
                val autoScroller = target as ListAutoScroller
                if (!autoScroller.animating) {
                    return
                }
                val s = autoScroller.scroller
                // A fresh start stamps the timing. A stopTime of -1 means no stop is scheduled,
                // and deltaTime starts equal to startTime so the first frame's delta is measured
                // from the start.
                if (autoScroller.needsReset) {
                    // Reset is consumed here so the timing is stamped only once per start.
                    autoScroller.needsReset = false
                    val time = AnimationUtils.currentAnimationTimeMillis()
                    s.startTime = time
                    s.stopTime = -1
                    s.deltaTime = s.startTime
                    s.stopValue = 0.5f
                }
                // Stops once the ramp-down period after stopTime has passed, or when
                // shouldAnimate() refuses. Clearing animating also ends the repost loop below.
                if (s.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > s.stopTime + (s.rampDownDuration.toLong()) || !autoScroller.shouldAnimate()) {
                    autoScroller.animating = false
                    return
                }
                // The cancel is sent only once per run, so the view drops its own touch handling
                // before the list is scrolled under it.
                if (autoScroller.needsCancel) {
                    autoScroller.needsCancel = false
                    val eventTime = SystemClock.uptimeMillis()
                    val e = MotionEvent.obtain(eventTime, eventTime, MotionEvent.ACTION_CANCEL, 0f, 0f, 0)
                    autoScroller.view.onTouchEvent(e)
                    e.recycle()
                }
                // A deltaTime of zero means the reset step never stamped a start time.
                if (s.deltaTime == 0L) {
                    throw RuntimeException("Cannot compute scroll delta before calling start()")
                }
                val time = AnimationUtils.currentAnimationTimeMillis()
                val value = s.valueAt(time)
                // Bell-shaped weight 4v - 4v², which is 0 at v = 0 and v = 1 and peaks at 1 when v
                // = 0.5. For example, v = 0.25 gives 1 - 0.25 = 0.75.
                val k = value * 4f + -4f * value * value
                // deltaTime is advanced to now, so each frame measures only the time since the
                // previous frame.
                val timePassed = time - s.deltaTime
                s.deltaTime = time
                // Pixels to scroll this frame, truncated toward zero. For example, 16 ms × 0.75 ×
                // velocity 2 gives 24.
                val speed = (timePassed * k * s.velocity).toInt()
                autoScroller.listView.scrollListBy(speed)
                // Reposts itself every animation frame until animating is cleared.
                autoScroller.view.postOnAnimation(this)
            }

            5->{
                // lineCount is only meaningful after layout. Wrapped text is left-aligned, and a
                // single line is right-aligned.
                if (((target as UserInfoFragment).binding as FragmentUserInfoBinding).tvUserDescription.lineCount > 1) {
                    ((target as UserInfoFragment).binding as FragmentUserInfoBinding).tvUserDescription.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
                } else {
                    ((target as UserInfoFragment).binding as FragmentUserInfoBinding).tvUserDescription.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
                }
            }
            6->{
                try {
                    ComponentActivity.`access$001`(target as ComponentActivity)
                } catch (e: IllegalStateException) {
                    // Only exceptions whose message matches this exact text are swallowed. Any
                    // other IllegalStateException is rethrown.
                    if (!TextUtils.equals(
                            e.message,
                            "Can not perform this action after onSaveInstanceState"
                        )
                    ) {
                        throw e
                    }
                } catch (e: NullPointerException) {
                    // The same exact-message rule applies here: other NullPointerExceptions
                    // propagate.
                    if (!TextUtils.equals(
                            e.message,
                            "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference"
                        )
                    ) {
                        throw e
                    }
                }
            }
            7->{
                with(target as ViewPager){
                    // State 0 is SCROLL_STATE_IDLE. It is set before populate() so the pages are
                    // laid out for an idle pager.
                    setScrollState(0)
                    populate()
                }

            }
            8->{
                (target as DragHelper).setDragState(0)
            }
            10->{
                (target as f_2?)?.run {
                    a?.let {
                        a_2(it)
                        throw NullPointerException()
                    }
                }
            }
           //fragment refresh
            11->{
                val fragment = (target as CallbackDispatcher).target as GroupFetchCallback
                // Skips the refresh when the host activity is finishing or destroyed.
                if (MessageFragmentEaseMob.getContextOf(fragment.fragment).isFinishing ||
                    MessageFragmentEaseMob.getHostActivityOf(fragment.fragment).isDestroyed) {
                    return
                }
                with(fragment.fragment.conversationListFragment){
                    refreshData()
                }
            }
            12->{
                val fragment:MineFragment=target as MineFragment
                // Runs only when the random avatar differs from the current one. Because the
                // current URL is updated first, a repeat run with the same URL does nothing.
                if (!TextUtils.equals(
                        MineFragment.getRandomAvatarUrl(fragment),
                        MineFragment.getCurAvatarUrl(fragment)
                    )
                ) {
                    MineFragment.setCurAvatarUrl(
                        fragment,
                        MineFragment.getRandomAvatarUrl(fragment)
                    )


                    val session = SessionHolder.session
                    // A logged-out session sends an empty nickname.
                    val userName = if (session.isLoggedIn()) {
                        session.getUserInfo().getNickName()
                    } else {
                        ""
                    }
                    MineFragment.pushUserInfo(
                        fragment,
                        MineFragment.getRandomAvatarUrl(fragment),
                        userName
                    )
                }
            }
            13->{
                val clickListener= target as AboutPageClickListener
                clickListener.fragment.dismissLoading()

                val mockData = SysInfo()
                mockData.setContent("1，青少年模式（是否只有进入内容频道才有青少年模式？）\n" +
                        "2，合规：第三方共享清单（集成了哪些三方SDK，采集用户数据及用途）\n" +
                        "3，用户主动或被踢退出群，不能再自动加群\n" +
                        "4，用户主动搜索群，点击加入，增加审批机制，管理员审批通过可以进群，防止坏人骚扰");
                mockData.setVersionName("1.0.1")
                mockData.setUrl("https://dl7.apkhome.net/2024/07/Rush-Rally-2-mod-apk-Unlocked-1.149.apk")


                UpdateDialogFragment().apply {
                    info = mockData

                }.show(clickListener.fragment.childFragmentManager, "updateDialog♢")


            }
            14->{
                (target as UpdateDialogFragment).pendingInstall=true
            }
            15->{
                val multiTextWatcher= target as MultiTextWatcher
                val fragment = multiTextWatcher.target as PublishWorksFragment
                (PublishWorksFragment.getBindingForVideo(fragment) as FragmentPublishWorksBinding)
                    .scrollView.fullScroll(View.FOCUS_DOWN)

            }
            16->{

                val fragment=target as PublishWorksFragment
                fragment.apply {
                    // The adapter is notified before refreshMediaLayout() so the layout sees the
                    // updated items.
                    dismissLoading()
                    photoAdapter.notifyDataSetChanged()
                    refreshMediaLayout()
                }
            }
            17->{
                val clickListener= target as PublishWorksClickListener
                clickListener.fragment.apply {
                    isUploading = false
                }
            }
            18->{
                val wrapImpl=target as DrawerDragCallback
                val offset=wrapImpl.dragHelper.edgeSize
                // Gravity 3 is Gravity.LEFT. In that case the left drawer is peeked, otherwise the
                // right one.
                val isLayoutRtl=wrapImpl.gravity==3
                val dragView=if (isLayoutRtl) wrapImpl.drawerLayout.d( Gravity.LEFT) else  wrapImpl.drawerLayout.d( Gravity.RIGHT)
                // Target left edge that leaves edgeSize pixels visible. For example, edge 20 with
                // a 300 px left drawer gives -280, and edge 20 with a 1080 px wide layout gives
                // 1060 for the right drawer.
                val offsetPx=if (isLayoutRtl) offset - (dragView?.width ?: 0) else    wrapImpl.drawerLayout.width - offset
                // Nothing to do when there is no drawer or it already shows at least the peek
                // width.
                if (dragView == null || isLayoutRtl && dragView.left >= offsetPx || !isLayoutRtl && dragView.left <= offsetPx) {
                    return
                }
                // Only unlocked drawers are peeked.
                if (wrapImpl.drawerLayout.g(dragView) != DrawerLayout.LOCK_MODE_UNLOCKED) {
                    return
                }
                val lp = dragView.layoutParams as DrawerLayoutParams
                wrapImpl.dragHelper.smoothSlideViewTo(dragView, offsetPx, dragView.top)
                lp.isPeeking = true
                wrapImpl.drawerLayout.invalidate()


                // Close the drawer on the other side
                val child = wrapImpl.drawerLayout.d(if (isLayoutRtl) Gravity.RIGHT else Gravity.LEFT)
                if (child != null) {
                    wrapImpl.drawerLayout.b(child, true)
                }

                // The flag limits the child cancel broadcast to once until it is cleared
                // elsewhere.
                if (!wrapImpl.drawerLayout.r) {
                    val baseTime = SystemClock.uptimeMillis()
                    // Send a cancel event to every child
                    val cancelEvent = MotionEvent.obtain(
                        baseTime, baseTime,
                        MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0
                    )
                    val childCount = wrapImpl.drawerLayout.childCount
                    for (i in 0 until childCount) {
                        wrapImpl.drawerLayout.getChildAt(i).dispatchTouchEvent(cancelEvent)
                    }
                    cancelEvent.recycle()
                    wrapImpl.drawerLayout.r = true
                }
            }
            19->{
                target as CameraPreview
            }
           20-> {
                val appCompatDelegate = target as BaseLoadFragment
                val menu = appCompatDelegate.windowCallback
                val appMenu = appCompatDelegate.obtainMenu()
                // Change dispatching is paused so that clear, create and prepare reach listeners
                // as one batch. The finally block resumes it even if a callback throws.
                val frozenMenu = if (appMenu is BatchMenu) appMenu else null
                frozenMenu?.stopDispatchingChanges()
                try {
                    appMenu.clear()

                    // If either create or prepare declines, the menu is left empty.
                    if (!menu.onCreatePanelMenu(0, appMenu)
                        || !menu.onPreparePanel(0, null, appMenu)) {
                        appMenu.clear()
                    }
                } finally {
                    // Runs even when clear or a panel callback throws.
                    frozenMenu?.startDispatchingChanges()
                }
            }
            21->{
                with(target as LoadingDialog){
                    dismiss()
                }
            }

            22 -> {
                // Drains tasks until awaitTaskToRun() returns null. The wait happens under the
                // scheduler's lock.
                while (true) {
                    val runner = target as TaskScheduler
                    val task = synchronized(runner) {
                        runner.awaitTaskToRun()
                    } ?: return
                    val queue = task.queue!!
                    val instance= target as TaskScheduler
                    val isLoggable = TaskScheduler.logger.isLoggable(Level.FINE)
                    // startNs is only set, and only read, when FINE logging is enabled.
                    var startNs = -1L
                    if (isLoggable) {
                        startNs = System.nanoTime()
                        ToastHelper.log(task, queue, "starting")
                    }
                    try {
                        TaskScheduler.runTask(instance, task)
                    } catch (e: Throwable) {
                        try {
                            (instance.backend.executor as ThreadPoolExecutor).execute(this)
                            throw e
                        } finally {
                            if (isLoggable) {
                                ToastHelper.log(task, queue, "failed a run in " + ToastHelper.formatDuration(System.nanoTime() - startNs))
                            }
                        }
                    }
                    if (isLoggable) {
                        // Log the completion message.
                        ToastHelper.log(task, queue, "finished run in " + ToastHelper.formatDuration(System.nanoTime() - startNs))
                    }
                }
            }
            23->{
                with(target as ResettableView){
                    // Clear the pending state and refresh the drawable state.
                    pendingState = null
                    drawableStateChanged()
                }
            }
            24->{
                (target as Toolbar).showOverflowMenu()
            }
            25->{
                with(target as DisconnectTask){
                    // The connection is removed by its messenger's binder, which is the key it is
                    // stored under.
                    service.connections.remove((callbacks.messenger as Messenger).binder)
                }

            }
            26->{
                (target as DeferredAction).perform()
            }
            else->{
                with(target as Carousel){
                    o.setProgress(0f)
                    throw NullPointerException()
                }
            }
        }
    }


    fun reapplyNavigationBar() {
        val mDelegate = target as f_2?
        if (mDelegate != null && mDelegate.l) {
            checkNotNull(mDelegate.h)
        }
    }

    fun refreshBarOnResume() {
        val immersionDelegate = target as f_2?
        if (immersionDelegate != null) {
            immersionDelegate.j()
            if (!OSUtils.isEMUI3_x()) {
                immersionDelegate.c()
            } else if (immersionDelegate.l && !immersionDelegate.f && immersionDelegate.h.f) {
                immersionDelegate.e()
            } else {
                immersionDelegate.c()
            }
            reapplyNavigationBar()
        }
    }

     fun destroyBar() {
        val immersionDelegate = target as f_2?
        if (immersionDelegate != null) {
            if (immersionDelegate.a != null) {
                c_2.a.a?.remove(immersionDelegate)
                checkNotNull(immersionDelegate.h)
                checkNotNull(g_2.a)
            }
            if (immersionDelegate.g) {
                val mParentImmersionDelegate = immersionDelegate.e
                if (mParentImmersionDelegate != null) {
                    if (mParentImmersionDelegate.h.i != 4) {
                        mParentImmersionDelegate.h()
                    }
                }
            }
            immersionDelegate.l = false
            // Dropping the target makes any later call to these bar methods a no-op.
            target = null
        }
    }

     fun refreshBarOnShow() {
        val immersionDelegate = target as f_2?
        if (immersionDelegate != null) {
            immersionDelegate.j()
            if (!immersionDelegate.f && immersionDelegate.l && immersionDelegate.h != null) {
                if (OSUtils.isEMUI3_x() && immersionDelegate.h.g) {
                    immersionDelegate.e()
                } else if (immersionDelegate.h.i != 4) {
                    immersionDelegate.h()
                }
            }
        }
    }
}
