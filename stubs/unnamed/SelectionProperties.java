/*
 * Stand-in for Compose foundation: property references that R8 merged into one class, by kind.
 * Kind 2 is the text context menu provider's data (LambdaDispatcher kind 11 derives a state from
 * it, so the menu follows it). The leading int is the arity the compiler passes; a property of
 * no argument has 0.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference0;

public final class SelectionProperties extends PropertyReference0 {
    public final byte kind;

    public SelectionProperties(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object get() {
        return ((PointerInputProvider) getBoundReceiver()).data();
    }
}
