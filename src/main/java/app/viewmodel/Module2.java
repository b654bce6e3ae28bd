package app.viewmodel;

/**
 * Marker of the fragment component (PageComponentImpl).
 */
public interface Module2 {
}
