package compat;

import callbacks.ComponentListener;

public interface TrimMemorySource {
    /**
     * Pass the same listener instance to remove that was passed to add.
     */
    public void addOnTrimMemoryListener(ComponentListener listener);

    public void removeOnTrimMemoryListener(ComponentListener listener);
}
