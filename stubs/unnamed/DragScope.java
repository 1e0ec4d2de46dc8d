/*
 * Part of the Compose stand-in (Compose foundation, served only by Google's repository): the scope a
 * drag's deltas are dispatched in while it holds the scroll. scrollBy scrolls by offset (two floats
 * packed, x in the high 32 bits) on behalf of source (1: the user's input) and returns the part of
 * it that was consumed, packed the same way.
 */
package unnamed;

public interface DragScope {
    long scrollBy(int source, long offset);
}
