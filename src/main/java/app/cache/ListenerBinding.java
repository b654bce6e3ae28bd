package app.cache;

import app.task.TaskCallback;

/**
 * Owner of a strong bitmap cache; listener takes the entries that cache evicts.
 */
public final class ListenerBinding {
    public TaskCallback listener;
}
