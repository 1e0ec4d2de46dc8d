/*
 * Stand-in for material3's HorizontalDivider: a thin line across its parent, of a thickness in dp
 * and a colour, recorded as a Divider node with its modifier (bit 0 of defaults), so the screen's
 * sections show apart in a dump; its thickness and colour are not drawn. The screens call it under
 * several names (dy.d, Streams.divider, horizontalDivider and spacer), which forward here.
 */
package unnamed;

public final class Dividers {
    private Dividers() {
    }

    public static void horizontalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed,
            int defaults) {
        Components.open(composer, "Divider", Components.modifier(modifier, defaults, 0));
        composer.endNode();
    }
}
