/*
 * Marker key type for lifecycle CreationExtras, which has no members of its own.
 */
package app.viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class FactoryKey implements CreationExtras.Key {

}
