/*
 * Builds a web view inside the binding's content frame and loads the URL a subclass returns from
 * getUrl. initViews fills a WebConfigBuilder and WebCreatorParams, attaches the created layout
 * once, and registers a holder of weak references as the "agentWeb" JS interface. It then prepares
 * a WebAgentController and passes the URL to a UrlLoader together with a header map looked up by
 * origin. The finished builder is kept in agentWeb, which onPause, onResume and onDestroyView read
 * to reach the web view, so initViews must finish before any of them runs.
 */
package com.garretix.app.ui.page.discovery

import android.app.Activity
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import webcore.UrlLoader
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.d_2
import com.just.agentweb.WebIndicator
import com.just.agentweb.WebParentLayout
import com.garretix.app.R
import com.garretix.app.databinding.FragmentWebViewBinding
import com.garretix.app.ui.page.PageHandler
import com.garretix.lib_common.base.BaseFragment
import androidx.collection.ArrayMap as LiteArrayMap
import util.wrap.MultiWrapper
import webcore.WebConfigBuilder
import webcore.WebCreatorParams
import webcore.WebLayoutHelper
import webcore.WebRefHolder
import webcore.ViewRef
import app.task.WebAgentController
import java.lang.ref.WeakReference

/**
 * Subclasses supply only getUrl; the binding, bar colors and lifecycle hooks are final.
 */
abstract class WebBaseFragment : BaseFragment<FragmentWebViewBinding>(){

    final override fun getBinding(): ViewBinding {
        return FragmentWebViewBinding.inflate(layoutInflater)
    }

    final override fun getAppbarColor(): Int {
        return R.color.white
    }

    final override fun getStatusBarColor(): Int {
        return R.color.white
    }

    /**
     * Assigned only at the very end of initViews; the lifecycle overrides dereference it with !!,
     * so they throw if initViews never completed.
     */
    var agentWeb: WebConfigBuilder? = null


    final override fun initViews() {
        d_2.z(activity, 0, binding!!.flContent)
        d_2.w(activity)

        // Fails fast when the fragment is detached, because both the builder and the creator need
        // the hosting activity.
        val activity: FragmentActivity = this.activity ?: throw NullPointerException("activity can not be null .")
        val flContent: FrameLayout? = binding!!.flContent
        // -1 is MATCH_PARENT for width and height, so the web layout fills flContent.
        val params = LinearLayout.LayoutParams(-1, -1)
        if (flContent == null) {
            throw NullPointerException("ViewGroup is null,Please check your parameters .")
        }

        val agent = WebConfigBuilder()
        // Starts empty; the "agentWeb" entry is added only after the agent and its web holder are
        // set up.
        val jsInterfaces = LiteArrayMap<String, Any>(0)
        agent.jsInterfaces = jsInterfaces
        agent.defaultHandler = null
        agent.securityType = 1
        agent.interceptor = null
        agent.uiController = null
        agent.settingsEnabled = true
        agent.jsInterfaceEnabled = true
        agent.indicatorColor = -1
        agent.eventHandler = null
        agent.activity = activity

        val creator = WebCreatorParams()
        creator.created = false
        creator.parentLayout = null
        creator.mode = 1
        creator.activity = activity
        creator.viewGroup = flContent
        creator.showIndicator = true
        creator.layoutParams = params
        creator.webView = null
        agent.webCreator = creator
        agent.indicatorController = null
        agent.webViewClient = null
        agent.securityType = 1

        // attach the web layout once, either into the given group or as the activity content
        if (!creator.created) {
            // The flag is set before any layout is built, so this block attaches at most one
            // layout for this creator.
            creator.created = true
            val group = creator.viewGroup
            // flContent was checked non-null above, so the else branch runs here and the layout is
            // added to flContent with the match-parent params.
            if (group == null) {
                val layout = creator.createLayout() as WebParentLayout
                creator.parentLayout = layout
                creator.activity.setContentView(layout)
            } else {
                val layoutParams = creator.layoutParams
                val created = creator.createLayout()
                creator.parentLayout = created
                group.addView(created, layoutParams)
            }
        }

        val webView = creator.webView
        val headerLoader = UrlLoader()
        headerLoader.b = webView
        headerLoader.c = null
        // Kind 13 makes MultiWrapper hold an empty ArrayMap, which is later cast and used as the
        // per-origin header store.
        headerLoader.c = MultiWrapper(13)
        val mainLooper = Looper.getMainLooper()
        Handler(mainLooper)

        val parentLayout = creator.parentLayout
        if (parentLayout is WebParentLayout) {
            val helper = WebLayoutHelper()
            parentLayout.a = helper
            val context = parentLayout.context as Activity
            // Locking the helper and checking attached under the lock means attach runs at most
            // once for this helper.
            synchronized(helper) {
                if (!helper.attached) {
                    helper.attached = true
                    helper.attach(parentLayout, context)
                }
            }
            parentLayout.c = -1
            parentLayout.b = 2131558435
            parentLayout.setErrorView(null)
        }

        val webHolder = ViewRef()
        webHolder.target = creator.webView
        agent.webHolder = webHolder
        agent.settingsEnabled = true
        agent.jsInterfaceEnabled = true

        val refHolder = WebRefHolder()
        refHolder.agentRef = null
        refHolder.activityRef = null
        // Weak references let the JS interface reach the agent and activity without keeping them
        // reachable on its own.
        refHolder.agentRef = WeakReference(agent)
        refHolder.activityRef = WeakReference(activity)
        jsInterfaces.put("agentWeb", refHolder)
        // defaultHandler was set to null while building the config, so this fallback to a
        // PageHandler is taken on every run.
        if (agent.defaultHandler == null) {
            agent.defaultHandler = PageHandler(16)
        }

        val controller = WebAgentController(9, false)
        controller.ready = false
        controller.agentWeb = agent
        controller.prepare()
        val url = getUrl()
        if (!controller.ready) {
            controller.prepare()
        }

        val headers = headerLoader.c as MultiWrapper
        // headers are stored per origin (scheme://authority)
        var origin = ""
        // The run block lets a parse failure leave origin unchanged through return@run instead of
        // returning from initViews.
        run {
            if (TextUtils.isEmpty(url)) {
                origin = url
            } else {
                val uri = try {
                    Uri.parse(url)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    return@run
                }
                // The key is scheme plus "://" plus authority, so path, query and fragment never
                // change it; a URL missing either part keeps the initial origin.
                if (!TextUtils.isEmpty(uri.scheme) && !TextUtils.isEmpty(uri.authority)) {
                    origin = uri.scheme + "://" + uri.authority
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        val headerStore = headers.target as LiteArrayMap<String, Any?>
        val map: Map<String, String>
        // The first load for an origin stores a new empty map, and later loads for the same origin
        // reuse that same map object.
        if (headerStore.get(origin) == null) {
            map = LiteArrayMap<String, String>(0)
            headerStore.put(origin, map)
        } else {
            @Suppress("UNCHECKED_CAST")
            map = headerStore.get(origin) as Map<String, String>
        }
        headerLoader.M(url, map)

        // webIndicator.a() is called only for a non-empty URL and only when an indicator
        // controller with a WebIndicator target exists.
        if (!TextUtils.isEmpty(url)) {
            val indicator = agent.indicatorController
            if (indicator != null) {
                val webIndicator = indicator.target as WebIndicator?
                webIndicator?.a()
            }
        }
        // Assigned last, so an exception earlier in initViews leaves agentWeb null.
        agentWeb = agent
    }

    /**
     * Read once per initViews; the value determines both the header origin and what is loaded.
     */
    abstract fun getUrl():String

    final override fun onPause() {
        // pauseTimers is process-wide in WebView, so it affects every web view in the app until
        // onResume resumes the timers.
        val web = agentWeb!!.webHolder.target as WebView?
        if (web != null) {
            web.onPause()
            web.pauseTimers()
        }
        super.onPause()
    }

    final override fun onResume() {
        // Mirrors onPause by resuming both the view and the process-wide timers before the
        // fragment resumes.
        val web = agentWeb!!.webHolder.target as WebView?
        if (web != null) {
            web.onResume()
            web.resumeTimers()
        }
        super.onResume()
    }

    final override fun onDestroyView() {
        //释放webview
        val web: WebView? = agentWeb!!.webHolder.target as WebView?
        if (web != null) {
            // 恢复pauseTimers状态
            web.resumeTimers()
            // 销毁释放资源
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // Reached only on the main thread; on any other thread the view is left in place
                // and only its timers are resumed.
                web.loadUrl("about:blank")
                web.stopLoading()
                if (web.handler != null) {
                    web.handler.removeCallbacksAndMessages(null)
                }
                web.removeAllViews()
                val parent = web.parent as ViewGroup?
                if (parent != null) {
                    // The view is taken out of its parent before destroy, so the hierarchy no
                    // longer holds the destroyed view.
                    parent.removeView(web)
                }
                web.webChromeClient = null
                web.webViewClient = android.webkit.WebViewClient()
                web.tag = null
                web.clearHistory()
                web.destroy()
            }
        }
        super.onDestroyView()
    }


}
