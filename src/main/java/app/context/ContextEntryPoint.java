package app.context;

/**
 * Entry point on the application component that MiscUtils.isGetContextFixDisabled looks up before
 * reading the fragment getContext() fix flag.
 */
public interface ContextEntryPoint {
}
