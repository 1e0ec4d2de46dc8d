/*
 * A boxed unsigned 64-bit number (Kotlin's ULong, as the Java callers see it): rawValue holds its
 * 64 bits in a long. of and box make one; the SDK converters box byte counts with it and add them
 * up with CollectionSums.
 */
package unnamed;

public final class LongBoxer {
    public final long rawValue;

    private LongBoxer(long rawValue) {
        this.rawValue = rawValue;
    }

    public static LongBoxer of(long rawValue) {
        return new LongBoxer(rawValue);
    }

    public static LongBoxer box(long rawValue) {
        return of(rawValue);
    }

    /** Equality of two boxed values by their raw bits, as the inline class's equals does. */
    public static boolean sameValue(long first, long second) {
        return first == second;
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
