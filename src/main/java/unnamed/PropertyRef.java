/*
 * A bound reference to a property of one object, as Kotlin's `obj::property` makes it: get reads
 * the property through its JVM getter, named by the signature ("sealing()Z" reads sealing()). The
 * leading int is the reference's arity and the trailing byte the tag R8 gives the references it
 * merged into this class; reading works the same for each.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class PropertyRef extends PropertyReference0Impl {
    public PropertyRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte tag) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public Object get() {
        String signature = getSignature();
        String getter = signature.substring(0, signature.indexOf('('));
        try {
            return getBoundReceiver().getClass().getMethod(getter).invoke(getBoundReceiver());
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(signature, e);
        }
    }
}
