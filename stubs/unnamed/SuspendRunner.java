/*
 * SuspendRunner is an R8-merged holder; this file, part of the Compose stand-in, holds its Compose material3 part: pager is the
 * TabRow the media gallery switches its tabs with. It records a "TabRow" node with its tabs (a
 * Function2) composed inside; which tab is selected shows on the tabs themselves. Parameters:
 * selectedTabIndex, modifier, containerColor, contentColor, indicator, divider, tabs. It also
 * holds Compose geometry's RoundRect factory with one radius for every corner (roundRectOf), and
 * the gallery's file icon (fileIcon).
 */
package unnamed;

public abstract class SuspendRunner {
    private SuspendRunner() {
    }

    public static void pager(int selectedTabIndex, Modifier modifier, long containerColor, long contentColor,
            Object indicator, Object divider, Object tabs, Composer composer, int changed) {
        Components.open(composer, "TabRow", modifier == null ? Dimens.instance : modifier);
        Components.emit(tabs, composer);
        composer.endNode();
    }

    /** Compose geometry's RoundRect(left, top, right, bottom, radius): every corner the same radius. */
    public static RoundRect roundRectOf(float left, float top, float right, float bottom, long radius) {
        return new RoundRect(left, top, right, bottom, radius, radius, radius, radius);
    }

    /** The notification settings' message-content icon, which R8 put in this holder. */
    public static s61 notificationIcon() {
        return MaterialIcons.visibility();
    }

    /** Runs once, in its compiled form: COROUTINE_SUSPENDED while it runs (SuspendStateLambda kind 14). */
    public abstract Object runOnce(kotlin.coroutines.Continuation<?> continuation);

    /** The gallery's file row icon (Icons.Outlined.InsertDriveFile). */
    public static s61 fileIcon() {
        return MaterialIcons.insertDriveFile();
    }
}
