/*
 * Stand-in for Compose's material icons: a holder of the history icon. See MaterialIcons.
 */
package unnamed;

public final class HistoryIcons {
    private HistoryIcons() {
    }

    public static s61 historyIcon() {
        return MaterialIcons.history();
    }
}
