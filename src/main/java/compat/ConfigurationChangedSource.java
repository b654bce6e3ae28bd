package compat;

import callbacks.ComponentListener;

public interface ConfigurationChangedSource {
    /**
     * Pass the same listener instance to remove that was passed to add.
     */
    public void addOnConfigurationChangedListener(ComponentListener listener);

    public void removeOnConfigurationChangedListener(ComponentListener listener);
}
