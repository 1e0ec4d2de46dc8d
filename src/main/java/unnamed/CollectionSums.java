/*
 * Sums of boxed unsigned numbers under the names their callers were compiled against: sum adds up
 * the LongBoxers of a list, wrapping past 2^64 as unsigned addition does.
 */
package unnamed;

public final class CollectionSums {
    private CollectionSums() {
    }

    public static long sum(Iterable<LongBoxer> values) {
        long sum = 0L;
        for (LongBoxer value : values) {
            sum += value.rawValue;
        }
        return sum;
    }

    public static long sumOfLongs(Iterable<LongBoxer> values) {
        return sum(values);
    }
}
