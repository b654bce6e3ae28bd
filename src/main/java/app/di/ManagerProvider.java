/*
 * Provider whose get() returns a new TargetSet on every call; caching is left to the DoubleCheck
 * wrapper around it.
 */
package app.di;

import dagger.internal.Provider;
import app.viewmodel.TargetSet;

public final class ManagerProvider implements Provider {
    @Override
    public final Object get() {
        return new TargetSet();
    }
}
