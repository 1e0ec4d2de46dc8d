/*
 * One of the names the code gives kotlin.jvm.internal.FunctionReferenceImpl, the base of a function
 * reference's class (arity, owner, name, signature, flags): SelectTabFunction is ChatTabs.selectTab
 * taken as a reference. It adds nothing.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class SuspendFunctionBase extends FunctionReferenceImpl {
    public SuspendFunctionBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
