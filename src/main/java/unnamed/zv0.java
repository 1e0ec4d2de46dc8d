/*
 * One of the names the code gives kotlin.ResultKt: V rethrows the exception a failed result holds,
 * z wraps a caught exception as a failed result.
 */
package unnamed;

import kotlin.ResultKt;

public final class zv0 {
    private zv0() {
    }

    public static void V(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object z(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
