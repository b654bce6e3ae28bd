package app.common;

/**
 * App-wide constant read by the start-up preloaders; reading it loads this class.
 */
public final class Constants {
    public static int value = 1;

    private Constants() {
    }
}
