/*
 * One of the names the code gives kotlin.coroutines.cancellation.CancellationException: the cause a
 * coroutine is cancelled with, which ends it without being reported as a failure.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public class CancellationSignal2 extends CancellationException {
    public CancellationSignal2() {
    }
}
