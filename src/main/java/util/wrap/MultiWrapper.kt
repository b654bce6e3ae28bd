package util.wrap

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.ActionMenuView
import androidx.core.view.m0_2
import androidx.drawerlayout.widget.DrawerLayout
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.profileinstaller.ProfileInstaller
import com.bumptech.glide.manager.SupportRequestManagerFragment
import com.google.android.exoplayer2.o0_2
import compat.LiteArrayMap
import dash.OffsetResolver
import drawer.ViewAction
import emoji.TextEmojiHelper
import fragtree.HostRequestFragment
import fragtree.RequestTreeNode
import loader.LoadCallback
import loader.LoadTask
import loader.ManifestParser
import loader.SourceStream
import loader.TaskLoader
import manifest.ManifestReader
import manifest.MediaManifest
import menubuilder.CascadingPopup
import menubuilder.HoverRunnable
import menubuilder.MenuCallback
import menubuilder.MenuEntry
import menubuilder.MenuModel
import menubuilder.NestedMenu
import menubuilder.PresenterCallback
import menubuilder.ShownMenu
import menuwidget.ActionPresenter
import menuwidget.HoverListener
import menuwidget.ToolbarItemClickListener
import menuwidget.ToolbarMenuListener
import okhttp3.internal.connection.o_2
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory
import profile.DiagnosticsListener
import retry.RetryDecision
import source.LoadSource
import tasks.TaskScheduler
import threads.NamedThreadFactory
import timing.ClockSync
import transition.Effect
import transition.EffectFactory
import transition.FadeEffect
import transition.NoEffect
import webcore.GeolocationChromeClient
import webcore.PermissionHelper
import webcore.PermissionResultListener
import webcore.WebUiController
import zoom.ZoomController
import java.io.IOException
import java.io.Serializable
import java.util.ConcurrentModificationException
import java.util.LinkedHashSet
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * kind selects the role, and target holds the object that role casts to. Calling a method whose
 * role does not match the target's type throws ClassCastException.
 */
class MultiWrapper:ViewAction ,ManifestParser ,RequestTreeNode ,PermissionResultListener,EffectFactory,HoverListener,PresenterCallback,MenuCallback,DiagnosticsListener,LoadCallback{

    @JvmField val kind:Int
    @JvmField var target:Any? = null

    /**
     * flag is ignored, and target stays null until the caller sets it.
     */
    constructor(kind: Int, flag: Boolean){
        this.kind = kind
    }

    constructor(target: Any?, kind: Int){
        this.kind = kind
        this.target = target
    }

    /**
     * Any kind not listed, including 0, gets an XmlPullParserFactory; failure to create it becomes
     * a RuntimeException.
     */
    constructor(kind:Int){
        this.kind = kind
        when (kind) {
            24 -> target = o_2(TaskScheduler.SHARED, TimeUnit.MINUTES)
            27 -> target = CopyOnWriteArrayList<Any>()
            13 -> target = LiteArrayMap<String, Any?>(0)
            25 -> target = LinkedHashSet<Any>()
            else -> try {
                target = XmlPullParserFactory.newInstance()
            } catch (e: XmlPullParserException) {
                throw RuntimeException("Couldn't create XmlPullParserFactory instance", e)
            }
        }
    }

    constructor(view: TextView){
        this.kind = 9
        this.target = TextEmojiHelper(view)
    }

    constructor(text: EditText):this(m0_2(text), 8)

    /**
     * Kind 10 is a pool with no core threads and no upper bound. The SynchronousQueue hands each
     * task straight to a thread, so a submit with no idle thread starts a new one; idle threads
     * end after 60 seconds.
     */
    constructor(threadFactory: NamedThreadFactory):this(ThreadPoolExecutor(
            0, Int.MAX_VALUE,
            60L, TimeUnit.SECONDS,
            SynchronousQueue(),
            threadFactory), 10)


    //--------------------------------------------------------------
    //ViewAction
    override fun perform(view: View): Boolean {
        val b1 = this.target as DrawerLayout
        if (!DrawerLayout.k(view) || b1.g(view) == 2) {
            return false
        }
        b1.b(view, true)
        return true
    }

    //--------------------------------------------------------------
    //LoadCallback
    override fun onLoadCompleted(task: LoadTask, elapsed: Long, duration: Long) {
        val resolver = this.target as OffsetResolver
        val initialized: Boolean
        // Read the initialized flag under its lock.
        synchronized(ClockSync.LOCK) {
            initialized = ClockSync.initialized
        }
        // If not initialized, the failure is logged and the manifest is processed with true, the
        // same path as onLoadError.
        if (!initialized) {
            val e1 = IOException(ConcurrentModificationException())
            val source = resolver.source
            ClockSync.logError("DashMediaSource", "Failed to resolve time offset.", e1)
            source.processManifest(true)
        } else {
            resolver.resolveOffset()
        }
    }

    override fun onLoadCanceled(task: LoadTask, elapsed: Long, duration: Long, released: Boolean) {
    }

    override fun onLoadError(task: LoadTask, error: IOException, errorCount: Int): RetryDecision {
        val source = (this.target as OffsetResolver).source
        ClockSync.logError("DashMediaSource", "Failed to resolve time offset.", error)
        source.processManifest(true)
        // Offset resolution is never retried.
        return TaskLoader.DONT_RETRY
    }

    //-----------------------------------------------------------------------

    @Throws(IOException::class)
    override fun parse(uri:Uri,stream: SourceStream): Any? {
        return try {
            val factory = target as XmlPullParserFactory
            val parser = factory.newPullParser()
            // A null encoding lets the parser detect it from the XML declaration.
            parser.setInput(stream, null)
            ManifestReader(uri.toString()).parse(parser) as MediaManifest
        } catch (e: XmlPullParserException) {
            // Parse errors leave this method as the exception built by o0_2.b, not as
            // XmlPullParserException.
            throw o0_2.b(null, e)
        }
    }

    //-----------------------------------------------------------------------

    override fun build(source: LoadSource): Effect {
        val effect: Effect
        // Memory-cache loads get no transition. All other sources share one FadeEffect, created on
        // first use.
        if (source == LoadSource.MEMORY_CACHE) {
            effect = NoEffect.INSTANCE
        } else {
            if ((target as FadeEffect?) == null) {
                target = FadeEffect()
            }
            effect = target as FadeEffect
        }
        return effect
    }

    fun scaleAt(scale: Float, focusX: Float, focusY: Float) {
        val b1 = target as ZoomController

        // Zooming in is allowed only below maxScale, and zooming out is always allowed. One step
        // can overshoot: 2.9 × 1.2 gives 3.48 with a max of 3.0.
        if (b1.currentScale() < b1.maxScale || scale < 1.0f) {
            b1.scaleMatrix.postScale(scale, scale, focusX, focusY)
            b1.applyMatrix()
        }
    }

    //-----------------------------------------------------------------------

    override fun onOpenSubMenu(l: MenuModel): Boolean {
        val b1 = this.target as ActionPresenter
        // The root menu itself is not opened as a submenu. Otherwise the item id is recorded
        // before delegating, and with no callback the result is false.
        if (l === b1.menu) {
            return false
        }
        b1.openSubMenuId = (l as NestedMenu).subItem.itemId
        val f2 = b1.callback
        return f2?.onOpenSubMenu(l) ?: false
    }

    override fun onItemSelected(l: MenuModel, item: MenuItem): Boolean {
        val listener = (target as ActionMenuView).A
        return listener?.run {
            val toolbar = (listener as ToolbarMenuListener).toolbar
            // G.a gets the item first. Only when it declines is the click listener asked, and a
            // missing listener gives false.
            val a1 = if (toolbar.G.a(item)) true else {
                val clickListener: ToolbarItemClickListener? = toolbar.I
                clickListener?.onMenuItemClick(item)
            }

            a1 ?: false
        } ?: false
    }

    override fun onCloseMenu(l: MenuModel, z: Boolean) {
        // Closing a submenu closes the whole chain from its root.
        if (l is NestedMenu) {
            l.parentMenu.rootMenu().close(false)
        }

        val e1 = (target as ActionPresenter).callback

        if (e1 != null) {
            e1.onCloseMenu(l, z)
        }

    }

    override fun onModeChange(l: MenuModel) {
        val v = (target as ActionMenuView).v
        v?.onModeChange(l)
    }

    //-----------------------------------------------------------------------

    override fun onPermissionResult(ss: Array<String>, bundle: Bundle) {
        // Only results tagged 96 are handled; all others are ignored.
        if (bundle.getInt("KEY_FROM_INTENTION") == 96) {
            val client = this.target as GeolocationChromeClient
            // The context reference must still be set, or the cast throws.
            val granted = PermissionHelper.hasPermissions(client.contextRef.get() as Context, ss)
            val callback = client.geolocationCallback
            if (callback != null) {
                if (granted)
                    callback.invoke(client.geolocationOrigin, true, false);
                else
                    callback.invoke(client.geolocationOrigin, false, false);
                // Clearing these makes each geolocation callback fire at most once.
                client.geolocationCallback = null
                client.geolocationOrigin = null
            }

            // On denial, the UI controller is told only if it is still reachable.
            if (granted == false) {
                val wReference = client.uiControllerRef
                if (wReference.get() != null) {
                    (wReference.get() as WebUiController).onPermissionsDenied("Location", "Location", PermissionHelper.LOCATION)
                }
            }
        }
    }

    //-----------------------------------------------------------------------

    override fun onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }


    override fun onResult(i: Int, serializable: Serializable?) {
        var name: String?
        name = when (i) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }

        // Only these three codes are logged as errors; for them, serializable must be a Throwable
        // or null.
        if (i == ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND || i == ProfileInstaller.RESULT_IO_EXCEPTION || i == ProfileInstaller.RESULT_PARSE_EXCEPTION) {
            Log.e("ProfileInstaller", name, serializable as Throwable?)
        } else {
            Log.d("ProfileInstaller", name)
        }

        (target as ProfileInstallReceiver).setResultCode(i)
    }

    //-----------------------------------------------------------------------

    override fun onItemHoverEnter(menu: MenuModel, entry: MenuEntry) {
        val popup =target as CascadingPopup
        // Pending hover actions are cleared first, so at most one is scheduled.
        popup.handler.removeCallbacksAndMessages(null)
        val h = popup.showingMenus
        val size = h.size
        var index: Int = -1
        for (ig in 0..<size) {
            if (menu === (h[ig] as ShownMenu).menu) {
                index = ig
                break
            }
        }
        // A menu that is not showing schedules nothing.
        if (index == -1) {
            return
        }
        index++
        val next = if (index < h.size) {
            h[index] as ShownMenu
        } else null

        val runnable = HoverRunnable(this, next, entry, menu, 0)
        val uptime = SystemClock.uptimeMillis() + 200
        // Runs 200 ms later with the menu as its token, so onItemHoverExit cancels only that
        // menu's action.
        popup.handler.postAtTime(runnable, menu, uptime)
    }

    override fun onItemHoverExit(menu: MenuModel, entry: MenuEntry) {
        (target as CascadingPopup).handler.removeCallbacksAndMessages(menu)
    }

    override fun toString(): String = when (kind) {
        4 -> super.toString() + "{fragment=" + (target as HostRequestFragment) + "}"
        5 -> super.toString() + "{fragment=" + (target as SupportRequestManagerFragment) + "}"
        13 -> "HttpHeaders{mHeaders=" + (target as LiteArrayMap<*, *>) + "}"
        else -> super.toString()
    }
}
