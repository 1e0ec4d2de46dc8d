/*
 * Helpers compiled under one class name. P renders an exception with its stack trace, as the
 * SDK's callback glue reports a failed callback to Rust.
 */
package unnamed;

import kotlin.ExceptionsKt;

public final class sv3 {
    private sv3() {
    }

    public static String P(Throwable e) {
        return ExceptionsKt.stackTraceToString(e);
    }
}
