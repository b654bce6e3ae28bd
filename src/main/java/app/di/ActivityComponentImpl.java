package app.di;

import app.component.Injector;
import app.ui.bridge.Page;
import app.viewmodel.Module;

import com.garretix.app.ui.MarkerInterface;
import com.garretix.app.ui.page.GroupPageCallback;

import dagger.hilt.android.internal.managers.i_2;

public final class ActivityComponentImpl implements MarkerInterface, GroupPageCallback, Page, Module, i_2, Injector {
    public final ActivityComponentImpl self = this;
    public final ApplicationComponent appComponent;

    /**
     * The retained component is accepted but not stored; only the application component is kept.
     */
    public ActivityComponentImpl(ApplicationComponent applicationComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.appComponent = applicationComponent;
    }
}
