/*
 * Declares an empty interface with no methods.
 */
package com.garretix.app.ui.page.works;

public interface WorksDetailCallback {
}
