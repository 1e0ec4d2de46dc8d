/*
 * One of the names the code gives kotlin.ResultKt: a result that is either a plain value or the
 * Result.Failure that holds a caught exception.
 */
package unnamed;

import kotlin.ResultKt;

public final class StdlibUtils {
    private StdlibUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
