/*
 * What a Kotlin data class's hashCode and toString compile into, under the name the palette's
 * equals-hash-print trio reads them by: a long folded into a running hash, and two label/value
 * pairs appended to a builder. See StringResources, which holds them under their other names.
 */
package unnamed;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static int combineHash(long value, int hash, int multiplier) {
        return StringResources.combine(value, hash, multiplier);
    }

    public static void appendPairs(StringBuilder builder, String value, String label, String nextValue, String nextLabel) {
        StringResources.appendPairs(builder, value, label, nextValue, nextLabel);
    }
}
