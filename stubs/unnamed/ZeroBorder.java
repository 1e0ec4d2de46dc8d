/*
 * Stand-in for material3: a holder of the small text style (bodySmall's size) that the room
 * header's status line reads as subtitleStyle.
 */
package unnamed;

public final class ZeroBorder {
    public static final TextStyle subtitleStyle = TextStyle.of(12f, 400, 16f);

    private ZeroBorder() {
    }
}
