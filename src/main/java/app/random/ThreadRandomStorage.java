package app.random;

import java.util.Random;

/**
 * One Random per thread, created on the thread's first get().
 */
public final class ThreadRandomStorage extends ThreadLocal<Random> {
    /** kind is the merged constructor's selector; this storage has only the one. */
    public ThreadRandomStorage(int kind) {
    }

    @Override
    protected Random initialValue() {
        return new Random();
    }
}
