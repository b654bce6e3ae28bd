package app.di;

import app.component.Injector;
import app.context.ContextEntryPoint;

import dagger.hilt.android.internal.managers.d_2;

/**
 * Abstract type combining these four interfaces; ApplicationComponent is its concrete subclass.
 */
public abstract class AppComponent implements ApplicationInjector, ContextEntryPoint, d_2, Injector {
}
