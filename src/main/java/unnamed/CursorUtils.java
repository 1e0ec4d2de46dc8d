/*
 * One of the names the code gives kotlin.io.CloseableKt: closeFinally is the end of a use block
 * over a Closeable such as a Cursor (close, keeping a close failure as suppressed by cause).
 */
package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class CursorUtils {
    private CursorUtils() {
    }

    public static void closeFinally(Closeable resource, Throwable cause) {
        CloseableKt.closeFinally(resource, cause);
    }
}
