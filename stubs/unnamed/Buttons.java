/*
 * Stand-in for material3's buttons (Button, OutlinedButton, TextButton, IconButton, the floating
 * action button), under the names the screens call them by. Each records a node of its kind whose
 * click runs onClick and whether it is enabled, and composes its content inside it: a labelled
 * button's content is its label (a Function3 run in the button's RowScope), an icon button's or
 * floating action button's is its icon (a Function2). See Components. The other holders of button
 * members (ControlComposables, ChannelFactory, ResultUtils, IconButtons, wb0, th ...) forward
 * here. Parameter i of each is bit i of the defaults mask; a left-out enabled is true. Colours,
 * shapes and paddings only shape how a button would look, which this stand-in does not draw.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Buttons {
    private Buttons() {
    }

    /** Button(onClick, modifier, enabled, shape, content): the filled button. */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object content,
            Composer composer, int changed, int defaults) {
        Components.button("Button", onClick, Components.modifier(modifier, defaults, 1),
                Components.enabled(enabled, defaults, 2), content, composer);
    }

    /**
     * A filled button with no label of its own, given its colours and content padding in full;
     * the text beside it names it.
     */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Object shape, long containerColor,
            long contentColor, ContentPadding contentPadding, Composer composer, int changed) {
        Components.button("Button", onClick, modifier, enabled, null, composer);
    }

    /** The primary action: a filled button. */
    public static void primary(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object content,
            Composer composer, int changed, int defaults) {
        button(onClick, modifier, enabled, shape, content, composer, changed, defaults);
    }

    /** The secondary action: an outlined button. */
    public static void secondary(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object content,
            Composer composer, int changed, int defaults) {
        outlinedButton(onClick, modifier, enabled, content, composer, defaults);
    }

    /** IconButton(onClick, modifier, enabled, colors, content): its icon's description names it. */
    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object content,
            Composer composer, int changed, int defaults) {
        LayoutNode node = Components.open(composer, "IconButton", Components.modifier(modifier, defaults, 1));
        node.onClick = onClick;
        node.enabled = Components.enabled(enabled, defaults, 2);
        Components.emit(content, composer);
        composer.endNode();
    }

    /**
     * A floating action button showing an icon, named by its label for the screen reader; size is
     * its diameter, which nothing here measures.
     */
    public static void floatingIconButton(Function0 onClick, String label, Modifier modifier, float size, Object content,
            Composer composer, int changed, int defaults) {
        LayoutNode node = Components.open(composer, "FloatingActionButton", Components.modifier(modifier, defaults, 2));
        node.onClick = onClick;
        node.contentDescription = label;
        Components.emit(content, composer);
        composer.endNode();
    }

    /** OutlinedButton, with modifier at index 1 and enabled at 2. */
    static void outlinedButton(Function0 onClick, Modifier modifier, boolean enabled, Object content, Composer composer,
            int defaults) {
        Components.button("OutlinedButton", onClick, Components.modifier(modifier, defaults, 1),
                Components.enabled(enabled, defaults, 2), content, composer);
    }

    /** TextButton and its kin, with modifier at index 1 and enabled at 2. */
    static void textButton(String kind, Function0 onClick, Modifier modifier, boolean enabled, Object content,
            Composer composer, int defaults) {
        Components.button(kind, onClick, Components.modifier(modifier, defaults, 1),
                Components.enabled(enabled, defaults, 2), content, composer);
    }
}
