/*
 * Helpers compiled under one class name. sum adds up the LongBoxers of a list (the stdlib's sum of
 * unsigned numbers), wrapping past 2^64 as unsigned addition does. The rest stands in for Compose
 * UI's stringResource under the names one group of screens calls it by; see StringResources.
 */
package unnamed;

public final class CollectionSums {
    /** An icon a screen builds once from its path data and keeps here. */
    public static VectorIcon personRemoveIcon;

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

    public static String string(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }

    public static String stringRes(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }

    public static String resolveString(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }

    public static String I(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }

    public static String getString(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }

    public static String formattedString(int id, Object[] formatArgs, Composer composer) {
        return StringResources.stringResource(id, formatArgs, composer);
    }

    public static String formatString(int id, Object[] formatArgs, Composer composer) {
        return StringResources.stringResource(id, formatArgs, composer);
    }

    public static String resourceString(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }

    public static String formattedResourceString(int id, Object[] formatArgs, Composer composer) {
        return StringResources.stringResource(id, formatArgs, composer);
    }
}
