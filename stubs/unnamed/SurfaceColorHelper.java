/*
 * Stand-in for material3: CardDefaults.cardColors(containerColor) under the name the room list's
 * option cards call it by. See CardColors.
 */
package unnamed;

public final class SurfaceColorHelper {
    private SurfaceColorHelper() {
    }

    public static JsonBuilder colorsFor(long containerColor, Composer composer) {
        return new CardColors(containerColor);
    }
}
