/*
 * Stand-in for Compose UI: stringResource (see StringResources) and icon getters (see
 * MaterialIcons) under the names one group of screens calls them by; and an icon that a screen
 * builds once from its path data and keeps here.
 */
package unnamed;

public final class IoUtils {
    public static VectorIcon batteryFullIcon;

    private IoUtils() {
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }

    public static String formattedString(int id, Object[] formatArgs, Composer composer) {
        return StringResources.stringResource(id, formatArgs, composer);
    }

    public static s61 verifiedIcon() {
        return MaterialIcons.verified();
    }

    public static s61 favouriteIcon() {
        return MaterialIcons.star();
    }

    public static s61 lowPriorityIcon() {
        return MaterialIcons.lowPriority();
    }
}
