/*
 * A bound reference to a function of one object, as Kotlin's `obj::function` makes it: invoking
 * it calls that function on the object (receiver) with the value. The constructor takes what
 * Kotlin's FunctionReferenceImpl takes (arity, receiver, owner, name, signature, flags) and the
 * trailing byte is the tag R8 gives the references it merged into this class; tag 2 is the
 * settings store's setBubbleStyle (the bubble style dialog's choice, NotificationSettings2), the
 * only one the tree builds. It is not a FunctionReferenceImpl, whose raw Function can't be one
 * with the screen's Fn1.
 */
package unnamed;

import kotlin.Unit;

public final class BoundFunctionRef implements Fn1 {
    public final Object receiver;
    public final byte tag;

    public BoundFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte tag) {
        this.receiver = receiver;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object value) {
        ((SettingsStore) receiver).setBubbleStyle((BubbleStyle) value);
        return Unit.INSTANCE;
    }
}
