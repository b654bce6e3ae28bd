package com.garretix.app.ui.page;

/**
 * Empty interface; it declares no methods or constants.
 */
public interface GroupPageCallback {

}
