package app.viewmodel;

/**
 * Fragment entry point for the view model factories; ViewModelFactories looks it up on a
 * fragment and casts it to PageComponentImpl.
 */
public interface PageComponent {
}
