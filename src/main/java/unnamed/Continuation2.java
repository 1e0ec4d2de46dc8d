/*
 * One of the names the code gives kotlin.coroutines.jvm.internal.ContinuationImpl, the base of a
 * suspending function's state-machine continuation; it adds nothing.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class Continuation2 extends ContinuationImpl {
    public Continuation2(Continuation completion) {
        super(completion);
    }
}
