/*
 * Stand-in for material3: the name of NavigationRail that the chat screen's wide layout calls. Its
 * parameters are modifier, containerColor, contentColor, header (a ColumnScope lambda, or null) and
 * content, the items run in the rail's ColumnScope. See NavigationItems.
 */
package unnamed;

public final class RailLayout {
    private RailLayout() {
    }

    public static void draw(Modifier modifier, long containerColor, long contentColor, Object header, Object content, Composer composer,
            int changed) {
        NavigationItems.rail(modifier, header, content, composer, changed);
    }
}
