/*
 * Stand-in for Compose foundation: one of the names the screens give the ColumnScope their content
 * runs in. See ColumnScopeInstance.
 */
package unnamed;

public interface ColumnContentScope {
}
