package exposure;

/**
 * Told once when a tracked view has been shown long enough.
 */
public interface ExposureCallback {
    void onExposed();
}
