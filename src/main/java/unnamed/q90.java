/*
 * One of the names the code gives kotlin.coroutines.jvm.internal.ContinuationImpl; see
 * Continuation2.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class q90 extends Continuation2 {
    public q90(Continuation completion) {
        super(completion);
    }
}
