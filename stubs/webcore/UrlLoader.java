// Stand-in for AgentWeb's UrlLoaderImpl as the app's inlined builder names it: loads a page with the headers kept for its origin.
package webcore;

import android.webkit.WebView;

import java.util.Map;

public class UrlLoader {
    /** The WebView pages are loaded into. */
    public WebView b;
    /** The HttpHeaders holder: extra headers per origin (scheme://authority). */
    public Object c;

    /** AgentWeb's loadUrl(url, headers): an empty header map loads the plain URL. */
    public void M(String url, Map<String, String> headers) {
        if (b == null) {
            return;
        }
        if (headers == null || headers.isEmpty()) {
            b.loadUrl(url);
        } else {
            b.loadUrl(url, headers);
        }
    }
}
