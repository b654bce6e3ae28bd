package app.ui.hilt;

/**
 * Injector of a Hilt fragment on the fragment component.
 */
public interface UserNameEditFragmentInjector {
}
