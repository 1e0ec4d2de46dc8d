/*
 * One of the names the code gives kotlin.coroutines.intrinsics.CoroutineSingletons: its field holds
 * COROUTINE_SUSPENDED, the value a suspending call returns when it has suspended.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CoroutineSignal {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSignal() {
    }
}
