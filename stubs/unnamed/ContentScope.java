/*
 * Stand-in for Compose foundation: ColumnScope under the name the link-device screen takes its
 * column's scope by. ColumnScopeInstance is one. See ColumnContentScope.
 */
package unnamed;

public interface ContentScope {
}
