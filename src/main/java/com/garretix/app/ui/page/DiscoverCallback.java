/*
 * An empty marker interface; implementers gain no methods or behaviour.
 */
package com.garretix.app.ui.page;

public interface DiscoverCallback {
}
