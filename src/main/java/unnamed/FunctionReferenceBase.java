/*
 * The base of a function reference's class with no receiver, made as Kotlin's FunctionReferenceImpl
 * is made (arity, owner, name, signature, flags): IntMinReference is kotlin.math's min taken as a
 * reference. It is not a FunctionReferenceImpl, whose raw Function can't be one with
 * SuspendFunction2 (see BoundFunctionRef), and it keeps nothing of what it is made with, as nothing
 * reads a reference's description.
 */
package unnamed;

public abstract class FunctionReferenceBase {
    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
    }
}
