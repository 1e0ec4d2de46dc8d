/*
 * Stand-in for Compose foundation: the holder of BorderStroke(width, color), under the name the room
 * list's option cards call it by, colour first. See qo.
 */
package unnamed;

public final class Borders {
    private Borders() {
    }

    public static BorderSpec of(long color, float width) {
        return new qo(width, color);
    }
}
