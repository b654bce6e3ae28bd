/*
 * Serves as the activity-level component: it holds the application component and hands out a
 * builder whose build() creates a PageComponentImpl tied to this instance. The retained component
 * passed to the constructor is not stored, so appComponent is the only link upward.
 */
package app.di;

import androidx.fragment.app.Fragment;

import app.component.Injector;
import app.ui.bridge.Page;
import app.viewmodel.Module;

import com.garretix.app.ui.MarkerInterface;
import com.garretix.app.ui.page.GroupPageCallback;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint;

public final class ActivityComponentImpl implements MarkerInterface, GroupPageCallback, Page, Module, FragmentComponentBuilderEntryPoint, ActivityComponent, Injector {
    public final ActivityComponentImpl self = this;
    public final ApplicationComponent appComponent;

    public ActivityComponentImpl(ApplicationComponent applicationComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.appComponent = applicationComponent;
    }

    /**
     * Every Hilt fragment of this activity gets its own PageComponentImpl.
     */
    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                // The fragment is not needed to build the child component, so it is dropped and
                // the same builder is returned for chaining.
                return this;
            }

            @Override
            public FragmentComponent build() {
                // ActivityComponentImpl.this names the enclosing component; a plain this here
                // would be the anonymous builder.
                return new PageComponentImpl(appComponent, ActivityComponentImpl.this);
            }
        };
    }
}
