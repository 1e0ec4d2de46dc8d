/*
 * Stand-in for Compose foundation: the holder of BorderStroke(width, color), under the name the room
 * list's option cards call it by, colour first (see qo), and of the column measure policy factory,
 * under the name the push explainer calls it by (see LayoutPolicy).
 */
package unnamed;

public final class Borders {
    private Borders() {
    }

    public static BorderSpec of(long color, float width) {
        return new qo(width, color);
    }

    public static LayoutPolicy remember(ch verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return LayoutPolicy.column(verticalArrangement, horizontalAlignment, composer);
    }
}
