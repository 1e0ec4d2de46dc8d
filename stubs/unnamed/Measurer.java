/*
 * Stand-in for Compose foundation's LazyLayoutItemProvider: how many items a lazy layout has, each
 * one's key and content type, the index of a key, and the composing of one item. LazyItemProvider
 * implements it; the item content of a lazy layout (LambdaDispatcher kinds 19 and 20) reads it
 * under its shorter names (count, keyAt, indexOf), which answer from the same members.
 */
package unnamed;

public interface Measurer {
    int getItemCount();

    Object getKey(int index);

    Object getContentType(int index);

    void itemContent(int index, Object key, Composer2 composer, int changed);

    /** The index of the item with key, or -1 when no item has it. */
    int getIndex(Object key);

    default int count() {
        return getItemCount();
    }

    default Object keyAt(int index) {
        return getKey(index);
    }

    default int indexOf(Object key) {
        return getIndex(key);
    }
}
