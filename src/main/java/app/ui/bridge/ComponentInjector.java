package app.ui.bridge;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garretix.app.ui.HiltInjectedActivity;
import com.garretix.app.ui.MarkerInterface;
import com.garretix.app.ui.page.GroupPageCallback;
import com.garretix.app.ui.page.InjectableBaseActivity;

/**
 * Injects a Hilt activity once its context is available: kind 1 a HiltInjectedActivity, kind 2 an
 * InjectableBaseActivity. Neither has injected fields, so injecting builds the activity component
 * and marks the activity injected.
 */
public final class ComponentInjector implements OnContextAvailableListener {
    public final Object activity;
    public final int kind;

    public ComponentInjector(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (kind == 1) {
            HiltInjectedActivity hiltActivity = (HiltInjectedActivity) activity;
            if (!hiltActivity.injected) {
                hiltActivity.injected = true;
                ((MarkerInterface) hiltActivity.generatedComponent()).getClass();
            }
        } else {
            InjectableBaseActivity injectableActivity = (InjectableBaseActivity) activity;
            if (!injectableActivity.injected) {
                injectableActivity.injected = true;
                ((GroupPageCallback) injectableActivity.generatedComponent()).getClass();
            }
        }
    }
}
