/*
 * Stand-in for Compose foundation's ColumnScopeInstance: the scope a Column, a Card or a sheet
 * gives its content. The screens cast the scope their content gets to several names (ColumnHolder,
 * LayoutScope, ColumnContentScope), which it implements, so a composable that runs column content
 * passes INSTANCE.
 */
package unnamed;

public final class ColumnScopeInstance implements ColumnHolder, LayoutScope, ColumnContentScope {
    public static final ColumnScopeInstance INSTANCE = new ColumnScopeInstance();

    private ColumnScopeInstance() {
    }
}
