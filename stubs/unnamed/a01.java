/*
 * Stand-in for Compose UI: the renamed holder of stringResource (I, and J with format arguments).
 * See StringResources. o is WindowInsetsHolder.current, the insets of the window (see ps3).
 */
package unnamed;

public final class a01 {
    private a01() {
    }

    public static String I(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }

    public static String J(int id, Object[] formatArgs, Composer composer) {
        return StringResources.stringResource(id, formatArgs, composer);
    }

    /** WindowInsetsHolder.current(): the insets of the window the screen runs in. See ps3. */
    public static ps3 o(Composer composer) {
        return ps3.CURRENT;
    }
}
