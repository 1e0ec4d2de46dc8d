/*
 * Stand-in for Compose foundation's ColumnScopeInstance: the scope a Column, a Card or a sheet gives
 * its content, which the content only checks is there. The screens cast the scope their content gets
 * to many names, not always the one that matches the layout (ColumnHolder, LayoutScope,
 * ColumnContentScope, ComposeScope, CardScope, ReceiverScope, m20, OrBuilder), so it implements
 * them all, as RowScopeInstance does; a composable that runs column content passes INSTANCE.
 */
package unnamed;

public final class ColumnScopeInstance implements ColumnHolder, LayoutScope, ColumnContentScope, ComposeScope, CardScope,
        ReceiverScope, m20, OrBuilder, ContentScope, HolderState, ItemScope {
    public static final ColumnScopeInstance INSTANCE = new ColumnScopeInstance();

    private ColumnScopeInstance() {
    }
}
