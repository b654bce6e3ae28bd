/*
 * Lets a suspending call finish either at once or later without resuming its caller twice. result
 * starts as UNDECIDED, and whichever of getOrThrow and resumeWith runs first wins a
 * compare-and-set on it through RESULT_UPDATER. If resumeWith wins, the value is stored and
 * getOrThrow returns it directly. If getOrThrow wins, it returns COROUTINE_SUSPENDED, and the
 * later resumeWith forwards the value to delegate.
 */
package coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.Result.Failure;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class SafeContinuation implements Continuation, CoroutineStackFrame {
    public final Continuation delegate;

    public static final AtomicReferenceFieldUpdater RESULT_UPDATER;
    /**
     * Holds UNDECIDED, COROUTINE_SUSPENDED, RESUMED or the stored outcome, which may be a Failure;
     * it is volatile so both threads see changes made through RESULT_UPDATER.
     */
    private volatile Object result;

    static {
        AtomicReferenceFieldUpdater updater = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");

        RESULT_UPDATER = updater;

    }

    public SafeContinuation(Continuation delegate) {
        CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
        this.delegate = delegate;
        this.result = undecided;
    }

    public final Object getOrThrow() {
        Object result = this.result;
        CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
        if (result == undecided) {
            AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            do {
                // A failed compare-and-set is retried only while result is still UNDECIDED; once
                // resumeWith has stored a value, the loop exits and the value is read again.
                if (updater.compareAndSet(this, undecided, suspended)) {
                    return suspended;
                }
            } while (updater.get(this) == undecided);
            result = this.result;
        }

        // RESUMED means the value has already gone to delegate, so the caller still reports
        // suspension; a Failure rethrows its exception unchecked.
        if (result == CoroutineSingletons.RESUMED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        } else if (result instanceof Failure) {
            throw sneakyThrow(((Failure) result).exception);
        }
        return result;
    }


    @Override
    public final CoroutineStackFrame getCallerFrame() {
        return delegate instanceof CoroutineStackFrame ? (CoroutineStackFrame) delegate : null;
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public final void resumeWith(Object obj) {
        while (true) {
            Object result = this.result;
            CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
            if (result == undecided) {
                AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
                do {
                    if (updater.compareAndSet(this, undecided, obj)) {
                        return;
                    }
                } while (updater.get(this) == undecided);
            } else {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Any state other than COROUTINE_SUSPENDED here is a stored value or RESUMED, so a
                // second resume throws.
                if (result != suspended) {
                    throw new IllegalStateException("Already resumed");
                }

                AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
                CoroutineSingletons resumed = CoroutineSingletons.RESUMED;   //已恢复
                do {
                    // Moving to RESUMED before calling delegate.resumeWith ensures that only one
                    // thread forwards the value.
                    if (updater.compareAndSet(this, suspended, resumed)) {
                        delegate.resumeWith(obj);
                        return;
                    }
                } while (updater.get(this) == suspended);

            }
        }
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
