/*
 * Navigation argument type for arrays of Serializable, written to and read from a Bundle under a
 * string key. elementType names the type, is the only input to equality and hashing, and is
 * checked on every write. Default values are refused with an exception.
 */
package unnamed;

import android.os.Bundle;

import java.io.Serializable;

public final class SerializableArrayNavType extends NavType {

    public Class elementType;

    @Override
    public final Object parseValue(String s, Bundle bundle) {
        // Calling getClass throws NullPointerException for a null bundle before any read.
        bundle.getClass();
        return (Serializable[]) bundle.get(s);
    }

    @Override
    public final String getTypeName() {
        return elementType.getName();
    }

    @Override
    public final Object createDefaultValue(String s) {
        throw new UnsupportedOperationException("Arrays don't support default values.");
    }

    @Override
    public final void putValue(Bundle bundle, String key, Object value) {
        Serializable[] item = (Serializable[]) value;
        key.getClass();
        // The cast checks the whole array against elementType and throws ClassCastException on a
        // mismatch, so elementType must be a class the array itself is an instance of. A null
        // array passes the check.
        elementType.cast(item);
        bundle.putSerializable(key, item);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || SerializableArrayNavType.class != other.getClass()) return false;
        SerializableArrayNavType that = (SerializableArrayNavType) other;
        return Intrinsics.areEqual(elementType, that.elementType);
    }

    @Override
    public final boolean valuesEqual(Object a, Object b) {
        // Two values are equal when their arrays match element by element, not only when they are
        // the same array.
        return ArrayHelper.contentEquals((Serializable[]) a, (Serializable[]) b);
    }

    @Override
    public final int hashCode() {
        // Hashing uses only elementType, which matches equals.
        return elementType.hashCode();
    }

    public SerializableArrayNavType(boolean isNullableAllowed) {
        super(isNullableAllowed);
    }
}
