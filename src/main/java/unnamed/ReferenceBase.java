/*
 * One of the names the code gives kotlin.jvm.internal.FunctionReferenceImpl, the base of a
 * function reference (::name) compiled into a class: the function's arity, owner, name and JVM
 * signature, and its flags. The served class can't be this one's base: it is a Function<Object>,
 * while the references built on this are raw ComposeActions, and Java lets no class be both; so
 * this keeps the description and adds nothing.
 */
package unnamed;

public abstract class ReferenceBase {
    public final int arity;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public ReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}
