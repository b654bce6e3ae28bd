/*
 * Lets listeners register and unregister for trim-memory callbacks as raw Consumers.
 */
package compat;

import androidx.core.util.Consumer;

public interface TrimMemorySource {
    public void addOnTrimMemoryListener(Consumer listener);

    public void removeOnTrimMemoryListener(Consumer listener);
}
