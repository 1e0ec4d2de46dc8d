/*
 * Stand-in for the Compose runtime (served only by Google's repository): a lazy layout's item
 * provider: the key (b) and the content type (c) of the item at an index.
 */
package unnamed;

public interface tg1 {
    Object b(int index);

    Object c(int index);
}
