/*
 * One of the names the code gives kotlinx.coroutines.ExecutorsKt: asDispatcher makes a coroutine
 * dispatcher that runs its blocks on the executor (asCoroutineDispatcher).
 */
package unnamed;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class ExecutorSupport {
    private ExecutorSupport() {
    }

    public static CoroutineDispatcher asDispatcher(Executor executor) {
        return ExecutorsKt.from(executor);
    }
}
