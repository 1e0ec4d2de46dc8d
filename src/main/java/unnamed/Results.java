/*
 * One of the names the code gives kotlin.ResultKt: failure wraps a caught throwable as a failed
 * Result value (kotlin.Result.Failure), which the caller tells apart from a success.
 */
package unnamed;

import kotlin.ResultKt;

public final class Results {
    private Results() {
    }

    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
