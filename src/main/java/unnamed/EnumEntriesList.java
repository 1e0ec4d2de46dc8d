/*
 * A read-only list over an array of enum constants, where each constant sits at its own ordinal.
 * Lookups go straight to a single slot instead of scanning the array.
 */
package unnamed;

import java.io.Serializable;
import java.util.RandomAccess;

import kotlin.enums.EnumEntries;

public final class EnumEntriesList extends EnumEntriesBase implements EnumEntries, EnumEntryList, RandomAccess, Serializable {
    /**
     * Must be set before any call and must keep its constants in ordinal order, so that
     * entries[i].ordinal() == i. contains, indexOf and lastIndexOf depend on this.
     */
    public Enum[] entries;

    public EnumEntriesList() {
        super(0);
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final boolean contains(Object obj) {
        Enum[] enumArr;
        if (obj instanceof Enum) {
            Enum element = (Enum) obj;
            enumArr = this.entries;
            int ordinal = element.ordinal();
            enumArr.getClass();
            // Example with entries {A, B, C}: contains(B) reads slot 1, finds B and returns true.
            // A constant of another enum with ordinal 1 fails the identity test. An ordinal of 5
            // is out of range, gives null and returns false.
            if (((ordinal < 0 || ordinal >= enumArr.length) ? null : enumArr[ordinal]) == element) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object get(int index) {
        Enum[] enumArr = this.entries;
        int length = enumArr.length;
        // For an index out of range, a message is built from the index, the size and the two
        // labels, then passed to IndexErrors.throwIndexOutOfBounds.
        if (index >= 0 && index < length) {
            return enumArr[index];
        }
        IndexErrors.throwIndexOutOfBounds(IndexErrors.outOfBoundsMessage(index, length, "index: ", ", size: "));
        return null;
    }

    @Override
    public final int indexOf(Object obj) {
        Enum[] enumArr;
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        int ordinal = element.ordinal();
        enumArr = this.entries;
        enumArr.getClass();
        if (((ordinal < 0 || ordinal >= enumArr.length) ? null : enumArr[ordinal]) == element) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        Enum[] enumArr;
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        int ordinal = element.ordinal();
        enumArr = this.entries;
        enumArr.getClass();
        // Gives the same result as indexOf, because each constant occupies exactly one slot.
        if (((ordinal < 0 || ordinal >= enumArr.length) ? null : enumArr[ordinal]) == element) {
            return ordinal;
        }
        return -1;
    }
}
