/*
 * Helpers compiled under one class name. describe and throwableToString render an exception
 * with its stack trace, as the SDK's callback glue reports a failed callback to Rust.
 */
package unnamed;

import kotlin.ExceptionsKt;

public final class Row {
    private Row() {
    }

    public static String describe(Throwable e) {
        return ExceptionsKt.stackTraceToString(e);
    }

    public static String throwableToString(Throwable e) {
        return ExceptionsKt.stackTraceToString(e);
    }
}
