package com.garretix.app.ui.page.works;

/**
 * Empty interface with no methods, so implementing it adds no behaviour.
 */
public interface WorksCallback {
}
