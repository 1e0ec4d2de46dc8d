/*
 * An R8-merged facade; these are its stdlib and kotlinx parts: equal is Kotlin's == on references,
 * handleException hands an exception no one caught to the context's CoroutineExceptionHandler (or
 * the thread's handler).
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class CoreUtils {
    private CoreUtils() {
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void handleException(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
