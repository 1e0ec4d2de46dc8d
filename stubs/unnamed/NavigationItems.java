/*
 * Stand-in for material3's navigation bar and rail and their items (NavigationBar, NavigationRail,
 * NavigationBarItem, NavigationRailItem), under the names the chat screen calls them by. The bar
 * and the rail record a node of their kind holding their items; an item records a
 * "NavigationItem" node whose click runs onClick, which is checked when it is the selected one,
 * and which holds its icon and its label, so a reader of the screen sees the tabs and which one is
 * open and taps them. Colours and indicators are not drawn.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NavigationItems {
    private NavigationItems() {
    }

    /**
     * An item of the bar or the rail: selected, onClick, icon, modifier, enabled, label (null for
     * none), alwaysShowLabel and colors, in that order.
     */
    public static void navigationItem(boolean selected, Function0 onClick, Object icon, Modifier modifier, boolean enabled,
            Object label, boolean alwaysShowLabel, Object colors, Composer composer, int changed) {
        LayoutNode node = Components.open(composer, "NavigationItem", modifier != null ? modifier : Dimens.instance);
        node.onClick = onClick;
        node.enabled = enabled;
        node.checked = selected;
        Components.emit(icon, composer);
        Components.emit(label, composer);
        composer.endNode();
    }

    /** NavigationBar(modifier) { items }: the items run in the bar's RowScope. */
    public static void bar(Modifier modifier, Object content, Composer composer, int changed) {
        Components.open(composer, "NavigationBar", modifier != null ? modifier : Dimens.instance);
        Components.emitScoped(content, RowScopeInstance.INSTANCE, composer);
        composer.endNode();
    }

    /** NavigationRail(modifier, header) { items }: the items run in the rail's ColumnScope. */
    public static void rail(Modifier modifier, Object header, Object content, Composer composer, int changed) {
        Components.open(composer, "NavigationRail", modifier != null ? modifier : Dimens.instance);
        Components.emitScoped(header, ColumnScopeInstance.INSTANCE, composer);
        Components.emitScoped(content, ColumnScopeInstance.INSTANCE, composer);
        composer.endNode();
    }
}
