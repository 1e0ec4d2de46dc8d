/*
 * Key pairing a string with a map of extras. Two keys are equal when both parts are equal, which
 * makes it usable as a hash key.
 */
package unnamed;

import java.util.Map;

public final class ExtrasKey {
    public final String key;
    public final Map value;

    public ExtrasKey(String str, Map map) {
        this.key = str;
        this.value = MotionUtils.copyMap(map);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExtrasKey)) {
            return false;
        }
        ExtrasKey extrasKey = (ExtrasKey) obj;
        if (CommonUtils.areEqual(this.key, extrasKey.key) && CommonUtils.areEqual(this.value, extrasKey.value)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the key hash times 31 with the map hash, using the same fields equals compares,
        // so equal keys hash alike.
        return this.value.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Key(key=");
        stringBuilder.append(this.key);
        stringBuilder.append(", extras=");
        stringBuilder.append(this.value);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
