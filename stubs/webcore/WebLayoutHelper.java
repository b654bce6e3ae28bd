// Stand-in for AgentWeb's UI controller (AbsAgentWebUIController) as the app's inlined builder names it: bound once to the web frame.
package webcore;

import android.app.Activity;

import com.just.agentweb.WebParentLayout;

public class WebLayoutHelper {
    /** Set by the caller, under this object's lock, before attach runs. */
    public boolean attached;

    private WebParentLayout parentLayout;
    private Activity activity;

    /** Binds the controller to the frame and activity it reports on. */
    public void attach(WebParentLayout parentLayout, Activity activity) {
        this.parentLayout = parentLayout;
        this.activity = activity;
    }
}
