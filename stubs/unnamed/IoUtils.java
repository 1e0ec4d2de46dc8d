/*
 * IoUtils is an R8-merged holder; this file, part of the Compose stand-in, holds its Compose parts: a is AndroidView (factory,
 * modifier, update; see AndroidViews); stringResource (see StringResources) and icon getters (see
 * MaterialIcons) under the names one group of screens calls them by; and an icon that a screen
 * builds once from its path data and keeps here.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IoUtils {
    public static VectorIcon batteryFullIcon;

    private IoUtils() {
    }

    public static void a(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed) {
        AndroidViews.androidView(factory, modifier, update, composer, changed);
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
