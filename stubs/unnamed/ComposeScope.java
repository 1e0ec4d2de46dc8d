/*
 * Stand-in for Compose foundation: one of the names the screens give the scope a Row, a Column or a Card
 * gives its content. See ColumnScopeInstance and RowScopeInstance.
 */
package unnamed;

public interface ComposeScope {
}
