/*
 * Stand-in for Compose's material icons: a holder of an icon the sign-in screens build once from its
 * path data and keep here (Outlined.ContentPaste). See ImageVector.
 */
package unnamed;

public final class WhileObserving {
    public static ImageVector contentPaste;

    private WhileObserving() {
    }
}
