/*
 * Stand-in for Compose's material icons: DelayHelper is an R8-merged holder; this file holds its
 * icon getters, clearIcon (Icons.Filled.Clear), imageIcon and peopleIcon, and the open lock the
 * room details build. See MaterialIcons.
 */
package unnamed;

public final class DelayHelper {
    private DelayHelper() {
    }

    public static s61 clearIcon() {
        return MaterialIcons.clear();
    }

    /** Icons.Outlined.LockOpen, which the room details build from its path on first use and keep here. */
    public static VectorIcon lockOpenIcon;

    public static s61 imageIcon() {
        return MaterialIcons.image();
    }

    public static s61 peopleIcon() {
        return MaterialIcons.people();
    }
}
