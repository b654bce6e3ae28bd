package handler;

/**
 * Takes one value delivered by a callback.
 */
public interface ValueHandler {
    void invoke(Object value);
}
