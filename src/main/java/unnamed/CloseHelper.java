/*
 * Kotlin's kotlin.io.CloseableKt under its renamed name: closeFinally ends a use block, closing the
 * stream and, when the block threw, keeping a failure of the close as suppressed by the block's
 * own. The PIN setup step's function reference names it as its owner as well.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class CloseHelper {
    private CloseHelper() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}
