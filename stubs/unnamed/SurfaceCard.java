/*
 * Stand-in for material3: the name of Card that the room list draws its rows in. See Cards.card.
 */
package unnamed;

public final class SurfaceCard {
    private SurfaceCard() {
    }

    public static void show(Modifier modifier, Object shape, Object colors, Object elevation, Object border,
            Object content, Composer composer, int changed, int defaults) {
        Cards.card(modifier, shape, colors, elevation, border, content, composer, changed, defaults);
    }
}
