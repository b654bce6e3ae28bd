/*
 * Serialized form of a combined coroutine context: only the element array is written, and
 * readResolve rebuilds the context when it is deserialized.
 */
package coroutines;

import java.io.Serializable;

public final class CombinedContext implements Serializable {
    private static final long serialVersionUID = 0;
    private final CoroutineContext[] elements;

    public CombinedContext(CoroutineContext[] coroutineContextArr) {
        this.elements = coroutineContextArr;
    }

    private final Object readResolve() {
        CoroutineContext[] coroutineContextArr = this.elements;
        CoroutineContext coroutineContext = EmptyCoroutineContext.INSTANCE;
        // Elements are added with plus in array order, starting from
        // EmptyCoroutineContext.INSTANCE, so an empty array yields that instance.
        for (CoroutineContext coroutineContext2 : coroutineContextArr) {
            coroutineContext = coroutineContext.plus(coroutineContext2);
        }
        return coroutineContext;
    }
}
