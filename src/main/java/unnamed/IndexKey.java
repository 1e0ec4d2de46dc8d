/*
 * Key compared only by index: two IndexKeys are equal when their indexes match, and the hash is
 * index * 31, so index 2 gives 62.
 */
package unnamed;

public final class IndexKey extends IconsDefault {

    public int index;

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof IndexKey) && ((IndexKey) obj).index == index;
    }

    @Override
    public final int hashCode() {
        return (index * 31);
    }
}
