/*
 * Marker interface that extends SlotBase and declares no members of its own.
 */
package unnamed;

public interface ContentSlot extends SlotBase {
}
