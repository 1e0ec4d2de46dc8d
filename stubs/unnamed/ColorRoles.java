/*
 * Stand-in for material3's typography under the name the map data's credit (MapScreens) reads it
 * by: b, labelSmall (11 sp, medium weight, 16 sp lines).
 */
package unnamed;

public final class ColorRoles {
    public static final fh3 b = TextStyle.of(11f, 500, 16f);

    private ColorRoles() {
    }
}
