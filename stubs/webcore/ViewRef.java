// Stand-in for AgentWeb's WebLifeCycle and IndicatorController as the app's inlined builder uses them: each only holds its view.
package webcore;

public class ViewRef {
    /** The WebView (lifecycle) or the WebIndicator (indicator controller); null when there is none. */
    public Object target;
}
