/*
 * Marker type for the about page's component. It declares no members, so no fields of the about
 * page are filled through it.
 */
package com.garretix.app.ui.page.other;

public interface AboutPageInjector {

}
