/*
 * A va0 that holds one fixed ma0 context, returns it from g, and includes it in toString.
 */
package unnamed;

public final class CoroutineScopeHolder implements va0 {
    public final ma0 context;

    public CoroutineScopeHolder(ma0 coroutineContext) {
        this.context = coroutineContext;
    }

    @Override
    public final ma0 g() {
        return this.context;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.context + ")";
    }
}
