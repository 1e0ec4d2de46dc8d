/*
 * Stand-in for Compose's material icons: the key icon (Icons.Filled.Key) under the name the verify
 * screen reads it by. See MaterialIcons.
 */
package unnamed;

public final class Icons {
    private Icons() {
    }

    public static s61 keyIcon() {
        return MaterialIcons.key();
    }

    /** A box with container as its modifier, holding the border layer (LambdaDispatcher kind 26 reruns it). */
    public static void render(BorderContainer container, ComposableBlock borderLayer, Composer2 composer, int changed) {
        Components.open(composer, "Box", container);
        borderLayer.invoke(BoxScopeInstance.INSTANCE, composer, 0);
        composer.endNode();
    }
}
