/*
 * Stand-in for material3's Tab with an icon, as the media gallery's tab row holds its tabs
 * (IndexedContent kind 21): a "Tab" node whose checked flag tells whether it is the selected tab,
 * which clicking runs onClick on, with its icon inside.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Tabs {
    private Tabs() {
    }

    public static void tab(boolean selected, Function0 onClick, ImageVector icon, String description, Composer composer) {
        LayoutNode node = Components.open(composer, "Tab", Dimens.instance);
        node.checked = selected;
        node.onClick = onClick;
        IconItem.icon(icon, description, Dimens.instance, 0L, composer, 0, 4);
        composer.endNode();
    }
}
