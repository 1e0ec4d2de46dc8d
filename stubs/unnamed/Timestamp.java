/*
 * Stand-in for Compose foundation: the key under which a pointer input provider (PointerInputProvider)
 * keeps the last time and the handle bounds of one pointer.
 */
package unnamed;

public interface Timestamp {
}
