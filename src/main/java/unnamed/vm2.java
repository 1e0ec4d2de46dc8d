/*
 * One of the names the code gives kotlin.Result's exceptionOrNull: given a result that is either a
 * plain value or a Result.Failure, it yields the failure's exception, or null for a value.
 */
package unnamed;

import kotlin.Result;

public final class vm2 {
    private vm2() {
    }

    public static Throwable b(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
