package app.context;

/**
 * Entry point on the application component that MiscUtils.isGetContextFixEnabled looks up before
 * reading the fragment getContext() fix flag.
 */
public interface ContextEntryPoint {
}
