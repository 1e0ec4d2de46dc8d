/*
 * Stand-in for Compose UI: stringResource under the names one group of screens calls it by. See
 * StringResources.
 */
package unnamed;

public final class StringRes {
    private StringRes() {
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }

    public static String stringResourceArgs(int id, Object[] formatArgs, Composer composer) {
        return StringResources.stringResource(id, formatArgs, composer);
    }
}
