/*
 * Empty marker type that VideoWorksInjectFragment casts its generated component to.
 */
package com.garretix.app.ui.page.works;

public interface VideoWorksComponent {
}
