/*
 * Stand-in for Compose UI: stringResource under the names one group of screens calls it by. See
 * StringResources.
 */
package unnamed;

public final class UiHelpers {
    private UiHelpers() {
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }
}
