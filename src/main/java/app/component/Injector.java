package app.component;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Marks the hand-written Hilt components (application, retained, activity, fragment), so
 * EntryPoints.get accepts them as components.
 */
public interface Injector extends GeneratedComponent {
}
