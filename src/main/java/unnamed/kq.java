/*
 * One of the names the code gives kotlinx.coroutines.channels.BufferOverflow: what a full buffer
 * does with a new value. Its constants carry the same names, so o13.b hands them on by name.
 */
package unnamed;

public enum kq {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
