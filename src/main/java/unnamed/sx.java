/*
 * One of the names the code gives kotlinx.coroutines' CancellableContinuation, as ShareObserver
 * resumes it: the caller suspended until the lifecycle is destroyed.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface sx extends Continuation<Object> {
}
