/*
 * Context element that wraps continuations and releases its wrappers.
 */
package coroutines;

public interface ContinuationInterceptor extends Element {
    Continuation interceptContinuation(Continuation continuation);

    void releaseInterceptedContinuation(Continuation continuation);
}
