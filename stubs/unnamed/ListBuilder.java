/*
 * Stand-in for Compose foundation: one of the names the screens give LazyListScope, the one the
 * chat list builds its rows with. Every LazyListScope the stand-in makes is a ListBuilder too (see
 * LazyItems). An interface's static members are not inherited, so the static item the screens call
 * on this name forwards to LazyListScope's.
 */
package unnamed;

public interface ListBuilder extends LazyListScope {
    static void item(ListBuilder scope, Object key, Object content, int defaults) {
        LazyListScope.item(scope, key, content, defaults);
    }
}
