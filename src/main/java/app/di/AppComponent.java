/*
 * Abstract root type that gathers the application-level entry-point interfaces;
 * ApplicationComponent extends it and supplies the members.
 */
package app.di;

import app.component.Injector;
import app.context.ContextEntryPoint;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;

public abstract class AppComponent implements ApplicationInjector, ContextEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, Injector {
}
