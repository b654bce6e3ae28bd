/*
 * Empty marker class that combines the Module3 and Injector interfaces; it declares no members.
 */
package app.di;

import app.component.Injector;
import app.viewmodel.Module3;

public final class ComponentBuilderImpl implements Module3, Injector {
}
