/*
 * Stateless Key type exposed through one shared INSTANCE.
 */
package coroutines;

public final class InterceptorKey implements Key {
    public static final InterceptorKey INSTANCE = new InterceptorKey();
}
