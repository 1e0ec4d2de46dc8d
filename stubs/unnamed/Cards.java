/*
 * Stand-in for material3's Card: records a "Card" node with its body composed inside; the body is
 * a Function3 run in the card's ColumnScope (ColumnScopeInstance.INSTANCE). Its parameters are
 * modifier, shape, colors, elevation, border and content; modifier is bit 0 of defaults.
 * SurfaceCard.show forwards here.
 */
package unnamed;

public final class Cards {
    private Cards() {
    }

    public static void card(Modifier modifier, Object shape, Object colors, Object elevation, Object border,
            Object content, Composer composer, int changed, int defaults) {
        Components.open(composer, "Card", Components.modifier(modifier, defaults, 0));
        Components.emitScoped(content, ColumnScopeInstance.INSTANCE, composer);
        composer.endNode();
    }
}
