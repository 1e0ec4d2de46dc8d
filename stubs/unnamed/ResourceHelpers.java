/*
 * Stand-in for Compose UI: stringResource and an icon getter under the names one group of screens
 * calls them by. See StringResources and MaterialIcons.
 */
package unnamed;

public final class ResourceHelpers {
    private ResourceHelpers() {
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }

    public static String string(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }

    public static s61 videoIcon() {
        return MaterialIcons.videocam();
    }
}
