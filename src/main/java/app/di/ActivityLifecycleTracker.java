/*
 * Tracks activities across the whole app as an ActivityLifecycleCallbacks. Creation and
 * destruction add and remove entries on AppActivityTracker's static activity stack. Start and stop
 * raise and lower AppContext.sessionCount, a count of started activities. When that count goes
 * from 0 to 1 on an activity other than WelcomeActivity, the start time in seconds is stored and
 * an exposure event is sent. When it falls back to 0, the seconds elapsed since that start are
 * sent as a using-duration event.
 */
package app.di;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.v4.media.session.g_2;

import app.memory.AppActivityTracker;

import com.bumptech.glide.d_2;
import com.garretix.app.AppContext;
import com.garretix.app.ui.WelcomeActivity;

import java.util.HashMap;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        d_2.n("onActivityCreated: ".concat(activity.getClass().getSimpleName()));
        // The singleton is fetched before the static stack is used; the returned object itself is
        // discarded.
        AppActivityTracker.getInstance().getClass();
        AppActivityTracker.activityStack.add(activity);
        d_2.s(3, "PageManager", "addActivity, current stack size = " + AppActivityTracker.activityStack.size());
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        d_2.s(3, "AppContext", "onActivityDestroyed: ".concat(activity.getClass().getSimpleName()));
        AppActivityTracker.getInstance().getClass();
        AppActivityTracker.activityStack.remove(activity);
        d_2.s(3, "PageManager", "removeActivity, current stack size = " + AppActivityTracker.activityStack.size());
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        int startedCount = AppContext.sessionCount;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        AppContext.sessionCount++;
        d_2.n("onActivityStarted: " + AppContext.sessionCount + "， " + activity.getClass().getSimpleName());
        // Only the first started activity opens a session: going from 0 to 1 records a time, while
        // a later start that makes the count 2 does nothing. A session that begins on
        // WelcomeActivity records no start time.
        if (AppContext.sessionCount == 1 && activity.getClass() != WelcomeActivity.class) {
            // Holds seconds, not milliseconds; onActivityStopped subtracts it from the current
            // time in seconds.
            AppContext.sessionStartMillis = System.currentTimeMillis() / 1000;
            g_2.a("um_app_exposure", new HashMap());
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        // Balances the increment in onActivityStarted, so the count is back at 0 once every
        // started activity has stopped.
        AppContext.sessionCount--;
        d_2.n("onActivityStopped: " + AppContext.sessionCount + "， " + activity.getClass().getSimpleName());
        // While any activity is still started the app counts as in use, so only the last stop
        // reports a duration.
        if (AppContext.sessionCount != 0) {
            return;
        }
        if (activity.getClass() != WelcomeActivity.class) {
            long startSeconds = AppContext.sessionStartMillis;
            // A value below 1 means no start time has been set, so a warning is logged instead of
            // sending a duration.
            if (startSeconds < 1) {
                d_2.s(5, null, "onActivityStopped: focusTime error " + startSeconds);
                return;
            }
            // Example: a start at 1000 s and a stop at 1300 s give a using_duration of 300.
            long usingDuration = (System.currentTimeMillis() / 1000) - startSeconds;
            HashMap hashMap = new HashMap();
            hashMap.put("using_duration", Long.valueOf(usingDuration));
            g_2.a("um_app_using_duration", hashMap);
        }
    }
}
