/*
 * The step of a data class's hashCode for an int field: the field's value is added to the running
 * value, and the sum multiplied by the factor.
 */
package unnamed;

public final class HashMath {
    private HashMath() {
    }

    public static int combine(int value, int hash, int factor) {
        return (hash + value) * factor;
    }
}
