/*
 * Stand-in for Compose foundation: the DisposableEffect of a lazy layout item's cached content
 * (kind 3, LambdaDispatcher kind 19): when the item's content leaves the composition, the cached
 * composable of its holder (target) is dropped.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ObserverCallback implements Function1<Object, Object> {
    public final byte kind;
    public ArrayHolder target;

    public ObserverCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ArrayHolder holder = target;
        return (DisposableEffectResult) () -> holder.content = null;
    }
}
