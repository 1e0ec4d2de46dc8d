/*
 * The int-field step of a data class's hashCode under the name NavigationEvent calls it by; it is
 * HashMath.combine.
 */
package unnamed;

public final class IntHashes {
    private IntHashes() {
    }

    public static int mix(int value, int hash, int factor) {
        return HashMath.combine(value, hash, factor);
    }
}
