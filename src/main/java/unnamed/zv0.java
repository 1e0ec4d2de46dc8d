/*
 * One of the names the code gives kotlin.ResultKt: V rethrows the exception a failed result holds,
 * z wraps a caught exception as a failed result.
 *
 * zv0 is an R8-merged holder; c keeps an icon a screen builds once from its path data (the chat
 * settings' enter-sends icon).
 */
package unnamed;

import kotlin.ResultKt;

public final class zv0 {
    public static s61 c;

    private zv0() {
    }

    public static void V(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object z(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
