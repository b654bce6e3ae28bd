package app.search;

/**
 * Injector of a search result fragment on the fragment component.
 */
public interface Page {
}
