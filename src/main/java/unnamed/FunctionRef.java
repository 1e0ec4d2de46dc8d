/*
 * One of the names the code gives kotlin.jvm.internal.FunctionReferenceImpl, the base of a function
 * reference's class bound to a receiver (arity, receiver, owner, name, signature, flags):
 * LinkDeviceAction is the link-device screen's back taken as a reference. It adds nothing.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class FunctionRef extends FunctionReferenceImpl {
    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
