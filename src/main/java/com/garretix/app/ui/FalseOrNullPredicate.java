/*
 * Accepts a Boolean that is null or false and rejects only true.
 */
package com.garretix.app.ui;

import java.lang.ref.WeakReference;
import java.util.function.Predicate;

public final class FalseOrNullPredicate implements Predicate {
    @Override
    public final boolean test(Object bool) {
        Boolean triNull = (Boolean) bool;
        WeakReference<?> callback = PermissionRequestActivity.pendingCallback;
        return triNull == null || !triNull;
    }
}
