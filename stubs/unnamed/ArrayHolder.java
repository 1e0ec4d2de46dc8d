/*
 * Stand-in for Compose foundation: the cached content of one item of a lazy layout
 * (LambdaDispatcher kind 19): the index the item was last found at and its key. When the items
 * move, the index is found again from the key. content is the composable the item is composed
 * with; leaving the composition drops it (ObserverCallback kind 3), so it is made again if the key
 * comes back.
 */
package unnamed;

public final class ArrayHolder {
    public int index;
    public Object key;
    public Object content;
}
