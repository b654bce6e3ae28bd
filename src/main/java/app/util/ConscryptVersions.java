/*
 * Answers two static queries: whether the Conscrypt library reports version 2.1 or later, compared
 * field by field, and whether a feature flag held in another class is set.
 */
package app.util;

import org.conscrypt.Conscrypt;

public abstract class ConscryptVersions {
    /**
     * Compares major, then minor, then patch, moving to the next field only on an exact match:
     * 3.0.0 gives true, 2.0.9 gives false, and 2.1.x passes whenever patch is non-negative.
     */
    public static boolean isConscrypt21OrLater() {
        Conscrypt.Version version = Conscrypt.version();
        int major = version.major();
        if (major != 2) {
            return version.major() > 2;
        }
        if (version.minor() != 1) {
            return version.minor() > 1;
        }
        return version.patch() >= 0;
    }

    public static boolean isFlagEnabled() {
        return FeatureFlags.enabled;
    }
}
