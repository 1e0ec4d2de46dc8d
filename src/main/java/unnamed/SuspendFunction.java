/*
 * One of the names the code gives kotlin.coroutines.jvm.internal.SuspendLambda, the base of a
 * suspending lambda's class: invoke makes a fresh copy through create and runs its
 * invokeSuspend, which may return COROUTINE_SUSPENDED and is resumed later. It adds nothing.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendFunction extends SuspendLambda {
    public SuspendFunction(int arity, Continuation completion) {
        super(arity, completion);
    }
}
