/*
 * Receives a coroutine's result through resumeWith and exposes the coroutine's context.
 */
package coroutines;

public interface Continuation<T> {
    void resumeWith(Object obj);

    CoroutineContext getContext();
}
