// Stand-in for AgentWeb's com.just.agentweb.WebParentLayout: the frame that holds the page's WebView.
package com.just.agentweb;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import webcore.WebLayoutHelper;

public class WebParentLayout extends FrameLayout {
    /** The UI controller bound to this layout. */
    public WebLayoutHelper a;
    /** Layout resource of the error page, and the id of its retry view (-1: the whole page). */
    public int b;
    public int c = -1;

    private WebView webView;
    private View errorView;

    public WebParentLayout(Context context) {
        super(context);
    }

    public WebParentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Puts the WebView under everything else in this frame, filling it. */
    public void bindWebView(WebView view) {
        webView = view;
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public WebView getWebView() {
        return webView;
    }

    /** Keeps the view meant for a failed page; this stand-in shows no error page. */
    public void setErrorView(View view) {
        errorView = view;
    }
}
