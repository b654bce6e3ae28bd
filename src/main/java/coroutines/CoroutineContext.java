/*
 * Key-indexed element set supporting fold, lookup, removal by key and combination with plus.
 */
package coroutines;

import kotlin.jvm.functions.Function2;

public interface CoroutineContext {
    Object fold(Object r, Function2 coroutineBlock);

    Element get(Key key);

    CoroutineContext minusKey(Key key);

    CoroutineContext plus(CoroutineContext coroutineContext);
}
