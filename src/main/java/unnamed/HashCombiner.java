/*
 * What a Kotlin data class's hashCode compiles into, under the name the typeface request reads it
 * by: an int field folded into the running hash, which is then multiplied for the next field.
 */
package unnamed;

public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
