/*
 * Stand-in for Compose's material icons: DelayHelper is an R8-merged holder; this file holds its
 * icon getter, clearIcon (Icons.Filled.Clear). See MaterialIcons.
 */
package unnamed;

public final class DelayHelper {
    private DelayHelper() {
    }

    public static s61 clearIcon() {
        return MaterialIcons.clear();
    }
}
