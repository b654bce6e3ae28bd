/*
 * Keeps a set of targets and offers one check, which must run on the main thread and fails unless
 * the set is empty. The main thread is resolved lazily from the main looper.
 */
package app.viewmodel;

import android.os.Looper;

import logging.LogHelper;

import java.util.HashSet;
import java.util.Iterator;

public final class TargetSet {
    public final HashSet targets = new HashSet<>();

    public final void ensureNoTargets() {
        // The main thread is looked up once and cached.
        if (com.bumptech.glide.c_2.c == null) {
            com.bumptech.glide.c_2.c = Looper.getMainLooper().getThread();
        }
        // Any thread other than the cached main thread is rejected before the set is read.
        if (Thread.currentThread() != com.bumptech.glide.c_2.c) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator iterator = targets.iterator();
        // A single remaining element is enough to throw, and the exception is built from the
        // iterator.
        if (iterator.hasNext()) {
            throw LogHelper.unexpectedElement(iterator);
        }
    }
}
