package app.di;

import app.component.Injector;
import app.provider.Builder;
import app.provider.Provider;

import dagger.hilt.android.internal.managers.a_2;
import dagger.hilt.android.internal.managers.f_2;

public final class ActivityRetainedComponentImpl implements a_2, f_2, Injector {
    public final ActivityRetainedComponentImpl self = this;
    public final ApplicationComponent appComponent;
    public final Provider managerProvider;

    public ActivityRetainedComponentImpl(ApplicationComponent applicationComponent) {
        this.appComponent = applicationComponent;
        // ManagerProvider is wrapped in a Builder that starts UNINITIALIZED, and the Builder, not
        // ManagerProvider, is stored as managerProvider.
        ManagerProvider managerProvider = new ManagerProvider();
        Builder builder = new Builder();
        builder.state = Builder.UNINITIALIZED;
        builder.factory = managerProvider;
        this.managerProvider = builder;
    }
}
