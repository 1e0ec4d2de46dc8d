/*
 * One of the names the code gives kotlin's Closeable.use helper (kotlin.io.CloseableKt):
 * closeFinally closes a stream when its block ends, keeping the block's own failure, if there was
 * one, as the error that propagates and adding a failure of close to it as suppressed.
 */
package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class Closeables {
    private Closeables() {
    }

    public static void closeFinally(Closeable stream, Throwable cause) {
        CloseableKt.closeFinally(stream, cause);
    }
}
