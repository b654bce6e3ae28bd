package app.ui.bridge;

/**
 * Injector of MainActivity on the activity component.
 */
public interface Page {
}
