/*
 * Stand-in for Compose's material icons: the renamed holder of the thread icon's getter and of an
 * icon a screen builds once from its path data. See MaterialIcons.
 */
package unnamed;

public final class fx0 {
    public static s61 f;

    private fx0() {
    }

    /** Forum, the thread icon. */
    public static s61 A() {
        return MaterialIcons.forum();
    }

    /** IntRect.toAndroidRect: the same four edges as an android.graphics.Rect. */
    public static android.graphics.Rect S(IntRectBox rect) {
        return new android.graphics.Rect(rect.left, rect.top, rect.right, rect.bottom);
    }
}
