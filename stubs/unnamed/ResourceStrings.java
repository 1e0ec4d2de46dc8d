/*
 * Stand-in for Compose UI: stringResource and icon getters under the names one group of screens
 * calls them by, and the same string read from a Context outside composition. See StringResources
 * and MaterialIcons.
 */
package unnamed;

import android.content.Context;

public final class ResourceStrings {
    private ResourceStrings() {
    }

    public static String resolve(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }

    public static String formattedStringResource(int id, Object[] formatArgs, Composer composer) {
        return StringResources.stringResource(id, formatArgs, composer);
    }

    public static String format(int id, Object[] formatArgs, Composer composer) {
        return StringResources.stringResource(id, formatArgs, composer);
    }

    public static String format(Object[] args, int count, Context context, int id) {
        return StringResources.getString(args, count, context, id);
    }

    public static s61 qrIcon() {
        return MaterialIcons.qrCode();
    }

    public static s61 defaultIcon() {
        return MaterialIcons.lowPriority();
    }
}
