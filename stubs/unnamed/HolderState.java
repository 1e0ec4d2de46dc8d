/*
 * Stand-in for Compose foundation: the name ChatSettingsLambda's kinds 1 and 2 give the column
 * scope their content runs in; ColumnScopeInstance is one. See ColumnHolder.
 */
package unnamed;

public interface HolderState {
}
