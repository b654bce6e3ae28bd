package com.garretix.app.ui.page.works;

/**
 * Injector of a works fragment on the fragment component.
 */
public interface PublishWorksFragment_GeneratedInjector {
}
