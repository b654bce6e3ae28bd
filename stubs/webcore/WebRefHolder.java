// Stand-in for AgentWeb's "agentWeb" JavaScript interface as the app's inlined builder names it: weak references to the agent and its activity.
package webcore;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class WebRefHolder {
    public WeakReference<WebConfigBuilder> agentRef;
    public WeakReference<Activity> activityRef;
}
