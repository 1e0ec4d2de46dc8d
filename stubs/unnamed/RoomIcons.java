/*
 * Stand-in for Compose's material icons and MaterialTheme: icon getters and the current theme's
 * colours and typography, under the names one group of screens calls them by; and an icon that a
 * screen builds once from its path data and keeps here. See MaterialIcons and Commons.
 *
 * RoomIcons is an R8-merged holder; this file holds its coroutine part: defaults makes the
 * supervisor job that an app-wide scope starts from. It is also the plain base of NoOpSlot, so
 * it can be subclassed in this package.
 */
package unnamed;

public class RoomIcons {
    public static VectorIcon languageIcon;

    RoomIcons() {
    }

    public static s61 infoIcon() {
        return MaterialIcons.info();
    }

    public static s61 mediaIcon() {
        return MaterialIcons.image();
    }

    public static s61 unavailableIcon() {
        return MaterialIcons.hourglassEmpty();
    }

    public static a20 colors(Composer composer) {
        return Commons.colorScheme(composer);
    }

    public static ul3 typography(Composer composer) {
        return Commons.typography(composer);
    }

    public static ParentJob defaults() {
        return new ParentJob();
    }

    // The voice recorder's name for defaults.
    public static ParentJob newJob() {
        return defaults();
    }
}
