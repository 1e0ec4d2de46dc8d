/*
 * Stand-in for Compose UI: one of the names under which a screen reads a string resource in the
 * composition. See StringResources.
 */
package unnamed;

public final class Formats {
    private Formats() {
    }

    public static String resolve(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }
}
