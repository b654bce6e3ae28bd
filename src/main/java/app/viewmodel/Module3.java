package app.viewmodel;

/**
 * Marker of ComponentBuilderImpl.
 */
public interface Module3 {
}
