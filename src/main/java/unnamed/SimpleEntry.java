/*
 * Map entry with two behaviours chosen by kind. The two-argument constructor sets kind 0, which
 * gives value equality, the usual entry hash and a "key=value" string. The no-argument constructor
 * sets kind 1, which falls back to identity equals, hashCode and toString. Both kinds are
 * read-only.
 */
package unnamed;

import java.util.Map;

public class SimpleEntry implements Map.Entry, IterableMarker {

    /**
     * Set only by the constructors; 0 means value semantics and 1 means identity semantics.
     */
    public final byte kind;
    public Object key;
    public Object value;

    public SimpleEntry() {
        this.kind = (byte) 1;
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                Map.Entry entry;
                if (obj instanceof Map.Entry) {
                    entry = (Map.Entry) obj;
                } else {
                    entry = null;
                }
                // Compares with any Map.Entry, not just a SimpleEntry, and reads the value through
                // getValue() so that subclasses can supply it.
                if (entry == null || !ValueChecks.areEqual(entry.getKey(), this.key) || !ValueChecks.areEqual(entry.getValue(), getValue())) {
                    return false;
                }
                return true;
            default:
                return super.equals(obj);
        }
    }

    @Override
    public final Object getKey() {
        switch (this.kind) {
            case 0:
                return this.key;
            default:
                return this.key;
        }
    }

    @Override
    public Object getValue() {
        switch (this.kind) {
            case 0:
                return this.value;
            default:
                return this.value;
        }
    }

    @Override
    public final int hashCode() {
        int i = 0;
        switch (this.kind) {
            case 0:
                Object obj = this.key;
                // Follows the usual Map.Entry hash rule, with null counting as 0. For example, if
                // the key hashes to 6 and the value to 3, the result is 6 ^ 3 = 5.
                int hashCode = obj != null ? obj.hashCode() : 0;
                Object value = getValue();
                if (value != null) {
                    i = value.hashCode();
                }
                return i ^ hashCode;
            default:
                return super.hashCode();
        }
    }

    @Override
    public Object setValue(Object obj) {
        switch (this.kind) {
            case 0:
                // Entries are read-only in both kinds, so this always throws.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return this.key + "=" + getValue();
            default:
                return super.toString();
        }
    }

    public SimpleEntry(Object key, Object value) {
        this.kind = (byte) 0;
        this.key = key;
        this.value = value;
    }
}
