/*
 * Lets listeners register and unregister for configuration changes as raw Consumers.
 */
package compat;

import androidx.core.util.Consumer;

public interface ConfigurationChangedSource {
    public void addOnConfigurationChangedListener(Consumer listener);

    public void removeOnConfigurationChangedListener(Consumer listener);
}
