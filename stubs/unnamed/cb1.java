/*
 * Stand-in for Compose: the renamed holder of the composable-lambda factory
 * (rememberComposableLambda). See ComposableLambda.
 *
 * cb1 is an R8-merged holder; its app part is the fixed content of the new-room form, each made
 * once as a composable lambda (see SingletonContent): t, u and v the labels of the name, topic and
 * address fields, w the "#" before the address, x the remove icon of an invitee and y the invite
 * button's content. d is BadgedBox, which the room screen floats its jump-to-latest card in.
 */
package unnamed;

public final class cb1 {
    public static final q40 t = new ComposableContent(-1538151031, false, new SingletonContent((byte) 0));
    public static final q40 u = new ComposableContent(1270212784, false, new SingletonContent((byte) 1));
    public static final q40 v = new ComposableContent(-2089364337, false, new SingletonContent((byte) 2));
    public static final q40 w = new ComposableContent(-1022893614, false, new SingletonContent((byte) 3));
    public static final q40 x = new ComposableContent(1823657291, false, new SingletonContent((byte) 4));
    public static final q40 y = new ComposableContent(-431052905, false, new SingletonContent((byte) 5));

    private cb1() {
    }

    /** The composable lambda remembered at this place for body. See ComposableLambda. */
    public static ComposableContent H(int key, Object body, Composer composer) {
        return ComposableLambda.remember(key, body, composer);
    }

    /** Kotlin's == on references: equals, with null equal only to null. */
    public static boolean o(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Kotlin's read of a lateinit property before it was set: throws, naming the property. */
    public static void P(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * BadgedBox(badge, modifier, content): a box holding the content, with the badge composed over
     * it; both run in the box's scope.
     */
    public static void d(Object badge, Modifier modifier, Object content, Composer composer, int changed) {
        Components.open(composer, "BadgedBox", modifier);
        Components.emitScoped(content, ep.a, composer);
        Components.emitScoped(badge, ep.a, composer);
        composer.endNode();
    }

    /** border(width.dp, color, shape), as the small map (MapScreens.showMap) frames itself. */
    public static Modifier2 r(Modifier modifier, float width, long color, ColorToken shape) {
        return BackgroundElement.border(modifier, width, color, (Shape) shape);
    }
}
