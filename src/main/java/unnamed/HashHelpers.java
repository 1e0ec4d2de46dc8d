/*
 * What a Kotlin data class's hashCode compiles into, under the name the colour token sets read it
 * by: a long folded into a running hash. See StringResources.combine.
 */
package unnamed;

public final class HashHelpers {
    private HashHelpers() {
    }

    public static int mixLong(long value, int hash, int multiplier) {
        return StringResources.combine(value, hash, multiplier);
    }
}
