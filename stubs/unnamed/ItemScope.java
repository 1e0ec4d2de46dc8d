/*
 * Stand-in for Compose foundation: the name the screens give LazyItemScope. See
 * LazyItemScopeInstance. The settings screen's bubbles row (ChatSettingsLambda kind 5) gives the
 * column scope of its section (ColumnScopeInstance) the same name.
 */
package unnamed;

public interface ItemScope {
}
