/*
 * Part of the Compose stand-in: what the material components have in common. Each records one
 * LayoutNode through Composer.startLeaf (its kind, text, enabled flag and the action a user can
 * take) and emits its content lambdas inside that node, so a button's label, a field's label and a
 * card's body become children the screen reader finds it by. Nothing is measured or drawn, so
 * colours, shapes, elevations and paddings are taken and left unread. Content that takes a layout
 * scope (a button's or chip's RowScope, a card's ColumnScope) gets RowScopeInstance.INSTANCE or
 * ColumnScopeInstance.INSTANCE, which answer to every scope name the screens cast it to.
 *
 * The callers pass a defaults mask in the compiler's form: bit i set means parameter i was left to
 * its default, so the value passed there is a placeholder. Content lambdas are called with changed
 * flags 0 ("uncertain"), so each compares its own parameters, as a composable called from a
 * component does.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

final class Components {
    private Components() {
    }

    /** The modifier at parameter index, or the empty one when the caller left it out. */
    static Modifier modifier(Modifier given, int defaults, int index) {
        return (defaults & (1 << index)) != 0 || given == null ? Dimens.instance : given;
    }

    /** The enabled flag at parameter index; left out, a component is enabled. */
    static boolean enabled(boolean given, int defaults, int index) {
        return (defaults & (1 << index)) != 0 || given;
    }

    /** Opens the node of a component with its modifier; the caller fills it and calls endNode. */
    static LayoutNode open(Composer composer, String kind, Modifier modifier) {
        LayoutNode node = composer.startLeaf(kind);
        node.setModifier(modifier);
        return node;
    }

    /** Runs a content lambda that takes no scope (a title, a label, an icon slot), if there is one. */
    static void emit(Object content, Composer composer) {
        if (content != null) {
            ((Function2) content).invoke(composer, 0);
        }
    }

    /** Runs a content lambda that takes the component's layout scope (a Function3), if there is one. */
    static void emitScoped(Object content, Object scope, Composer composer) {
        if (content != null) {
            ((Function3) content).invoke(scope, composer, 0);
        }
    }

    /**
     * A button of any labelled style: clicking the node runs onClick; its content is its label,
     * run in the button's RowScope.
     */
    static void button(String kind, Function0 onClick, Modifier modifier, boolean enabled, Object content,
            Composer composer) {
        LayoutNode node = open(composer, kind, modifier);
        node.onClick = onClick;
        node.enabled = enabled;
        emitScoped(content, RowScopeInstance.INSTANCE, composer);
        composer.endNode();
    }
}
