/*
 * Stand-in for Compose foundation's RowScopeInstance: the scope a Row, a Button or a chip gives its
 * content, which the content only checks is there. The screens cast the scope their content gets to
 * many names, not always the one that matches the layout, so it implements the same ones as
 * ColumnScopeInstance.
 */
package unnamed;

public final class RowScopeInstance implements ColumnHolder, LayoutScope, ColumnContentScope, ComposeScope, CardScope,
        ReceiverScope, m20, OrBuilder, ActionsScope {
    public static final RowScopeInstance INSTANCE = new RowScopeInstance();

    private RowScopeInstance() {
    }
}
