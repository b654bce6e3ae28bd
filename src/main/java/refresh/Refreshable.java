package refresh;

/**
 * A main-tab page that reloads its content when its tab is tapped again.
 */
public interface Refreshable {
    void refresh();
}
