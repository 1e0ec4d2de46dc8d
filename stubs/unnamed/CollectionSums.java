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

    /*
     * Part of the app, which the R8 merge put in this holder: two of the step panels that
     * ActionRenderer's kinds past 1 draw (the on/off panel with its confirm, the panel of two
     * actions). No class in the tree builds those renderer kinds or says what the panels show, so
     * they are not composed.
     */
    public static void togglePanel(MatrixSyncManager manager, Modifier modifier, boolean turnOn, ComposeAction confirm, Composer composer, int changed) {
        throw new UnsupportedOperationException("no screen builds ActionRenderer's step panels");
    }

    public static void twoActionPanel(MatrixSyncManager manager, ComposeAction first, ComposeAction second, Composer composer, int changed) {
        throw new UnsupportedOperationException("no screen builds ActionRenderer's step panels");
    }
}
