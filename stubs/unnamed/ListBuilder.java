/*
 * Stand-in for Compose foundation: the name of LazyListScope that the chat list builds its rows
 * with. Every LazyListScope the stand-in makes is a ListBuilder too (see LazyItems).
 */
package unnamed;

public interface ListBuilder extends LazyListScope {
    static void item(ListBuilder scope, Object key, Object content, int defaults) {
        LazyListScope.item(scope, key, content, defaults);
    }
}
