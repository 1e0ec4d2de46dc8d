/*
 * One of the names the code gives kotlin.coroutines.intrinsics.IntrinsicsKt: intercepted wraps a
 * continuation in its context's dispatcher, so that resuming it runs the rest on that dispatcher.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ContinuationUtils {
    private ContinuationUtils() {
    }

    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
