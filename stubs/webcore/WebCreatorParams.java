// Stand-in for AgentWeb's DefaultWebCreator as the app's inlined builder names it: makes the web frame with its WebView.
package webcore;

import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.just.agentweb.WebIndicator;
import com.just.agentweb.WebParentLayout;

public class WebCreatorParams {
    public boolean created;
    public ViewGroup parentLayout;
    public int mode;
    public Activity activity;
    public ViewGroup viewGroup;
    public boolean showIndicator;
    public ViewGroup.LayoutParams layoutParams;
    /** The page's WebView; createLayout makes one when none was given. */
    public WebView webView;
    public WebIndicator indicator;

    /** A WebParentLayout holding webView and, with showIndicator, a thin bar along its top. */
    public ViewGroup createLayout() {
        WebParentLayout layout = new WebParentLayout(activity);
        if (webView == null) {
            webView = new WebView(activity);
        }
        layout.bindWebView(webView);
        if (showIndicator) {
            indicator = new WebIndicator(activity);
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                    activity.getResources().getDisplayMetrics());
            layout.addView(indicator, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
        }
        return layout;
    }
}
