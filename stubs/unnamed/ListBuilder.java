/*
 * Stand-in for Compose foundation: one of the names the screens give LazyListScope, the last of
 * them. See LazyListScope.
 */
package unnamed;

public final class ListBuilder extends LazyListScope {
    public ListBuilder() {
    }
}
