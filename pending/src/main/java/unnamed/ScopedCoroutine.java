/*
 * Coroutine bound to a given context, inheriting all its behaviour unchanged.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ScopedCoroutine extends AbstractCoroutine {
    public ScopedCoroutine(CoroutineContext coroutineContext, boolean z) {
        super(coroutineContext, z);
    }
}
