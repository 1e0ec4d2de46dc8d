/*
 * One of the names the code gives kotlin.Result's exceptionOrNull. Each member takes a result that
 * is either a plain value or a Result.Failure and yields the failure's exception, or null for a
 * value; check and unwrap are the calls whose answer the caller drops, so a failure there goes no
 * further.
 */
package unnamed;

import kotlin.Result;

public final class ResultUnwrapper {
    private ResultUnwrapper() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    public static Throwable check(Object result) {
        return exceptionOrNull(result);
    }

    public static Throwable unwrap(Object result) {
        return exceptionOrNull(result);
    }
}
