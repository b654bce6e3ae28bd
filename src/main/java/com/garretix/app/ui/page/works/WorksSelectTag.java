/*
 * An interface without members; implementers gain no methods from it.
 */
package com.garretix.app.ui.page.works;

public interface WorksSelectTag {

}
