// Stand-in for AgentWeb's AgentBuilder/AgentWeb as the app's inlined builder names it: the settings of one web page and ready().
package webcore;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Map;

public class WebConfigBuilder {
    public Activity activity;
    public WebCreatorParams webCreator;
    /** JavaScript interfaces by name, added to the WebView when jsInterfaceEnabled. */
    public Map<String, Object> jsInterfaces;
    public boolean jsInterfaceEnabled;
    public boolean settingsEnabled;
    public int securityType;
    public int indicatorColor;
    /** A WebViewClient, or null for the platform's plain one. */
    public Object webViewClient;
    public Object defaultHandler;
    public Object interceptor;
    public Object uiController;
    public Object eventHandler;
    /** Hold the indicator view and the WebView; null when there is none. */
    public ViewRef indicatorController;
    public ViewRef webHolder;

    /** AgentWeb's ready(): applies the settings, the client and the JavaScript interfaces to the created WebView. */
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public void ready() {
        WebView webView = webCreator == null ? null : webCreator.webView;
        if (webView == null) {
            return;
        }
        if (settingsEnabled) {
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
        }
        webView.setWebViewClient(webViewClient instanceof WebViewClient ? (WebViewClient) webViewClient : new WebViewClient());
        if (jsInterfaceEnabled && jsInterfaces != null) {
            for (Map.Entry<String, Object> entry : jsInterfaces.entrySet()) {
                webView.addJavascriptInterface(entry.getValue(), entry.getKey());
            }
        }
    }
}
