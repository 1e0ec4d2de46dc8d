/*
 * Stand-in for Compose foundation's Spacer: an empty node that only takes the room its modifier
 * gives it. The screens call it under the names Spacers.spacer, c01.e and AppContext.spacer.
 */
package unnamed;

public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        LayoutNode node = composer.startLeaf("Spacer");
        node.setModifier(modifier);
        composer.endNode();
    }
}
