package app.viewmodel;

/**
 * Activity entry point for the view model factories; the activity component implements it.
 */
public interface Module {
}
