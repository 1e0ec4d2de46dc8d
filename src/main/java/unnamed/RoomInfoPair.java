/*
 * One of the names the code gives kotlin.Pair where Java code makes one: two values held together,
 * first and second (a key and its value for a Bundle, an image and its duration, a context and the
 * value to restore in it).
 */
package unnamed;

public final class RoomInfoPair {
    public final Object first;
    public final Object second;

    public RoomInfoPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
