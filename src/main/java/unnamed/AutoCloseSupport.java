/*
 * One of the names the code gives kotlin's AutoCloseable.use helper (kotlin.jdk7.AutoCloseableKt):
 * closeFinally closes a resource when its block ends, keeping the block's own failure, if there
 * was one, as the error that propagates and adding a failure of close to it as suppressed.
 */
package unnamed;

import kotlin.jdk7.AutoCloseableKt;

public final class AutoCloseSupport {
    private AutoCloseSupport() {
    }

    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        AutoCloseableKt.closeFinally(resource, cause);
    }
}
