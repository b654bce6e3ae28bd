package app.util;

/**
 * Whether the Conscrypt security provider can be used: its classes are present and are 2.1.0 or
 * later.
 */
public final class FeatureFlags {
    public static final boolean enabled = conscryptUsable();

    private FeatureFlags() {
    }

    private static boolean conscryptUsable() {
        try {
            Class.forName("org.conscrypt.Conscrypt$Version", false, FeatureFlags.class.getClassLoader());
            return org.conscrypt.Conscrypt.isAvailable() && ConscryptVersions.isConscrypt21OrLater();
        } catch (ClassNotFoundException | NoClassDefFoundError e) {
            return false;
        }
    }
}
