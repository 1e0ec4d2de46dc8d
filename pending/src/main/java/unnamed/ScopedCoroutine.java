/*
 * Coroutine bound to a given context, inheriting all its behaviour unchanged.
 */
package unnamed;

public final class ScopedCoroutine extends AbstractCoroutine {
    public ScopedCoroutine(CoroutineContext coroutineContext, boolean z) {
        super(coroutineContext, z);
    }
}
