/*
 * Declares an empty marker interface with no members to implement.
 */
package com.garretix.app.ui.page.works;

public interface WorksMarker {
}
