/*
 * Sits at the activity-retained level of the component tree. It creates ActivityComponentImpl
 * instances on request, passing itself as their parent. It also exposes a retained lifecycle
 * object and holds a cached TargetSet provider. ApplicationComponent's builder creates it.
 */
package app.di;

import android.app.Activity;

import app.component.Injector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

public final class ActivityRetainedComponentImpl implements ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, ActivityRetainedComponent, Injector {
    public final ActivityRetainedComponentImpl self = this;
    public final ApplicationComponent appComponent;
    /**
     * Wrapped in DoubleCheck, so the first get() creates the TargetSet and every later call
     * returns that same instance for as long as this component lives.
     */
    public final Provider managerProvider;
    /**
     * Hilt's own lifecycle type, since ActivityRetainedComponentManager casts to it when the
     * activity's view models are cleared.
     */
    public final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

    public ActivityRetainedComponentImpl(ApplicationComponent applicationComponent) {
        this.appComponent = applicationComponent;
        ManagerProvider managerProvider = new ManagerProvider();
        Provider builder = DoubleCheck.provider(managerProvider);
        this.managerProvider = builder;
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                // The activity is not needed to build the child component, so it is ignored and
                // the builder is returned for chaining.
                return this;
            }

            @Override
            public ActivityComponent build() {
                // Each build() call makes a new ActivityComponentImpl, with this retained
                // component as its parent.
                return new ActivityComponentImpl(appComponent, ActivityRetainedComponentImpl.this);
            }
        };
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // Returns the same field every time, so anything registered on it stays attached to this
        // component.
        return lifecycle;
    }
}
