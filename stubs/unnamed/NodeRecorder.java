/*
 * Part of the Compose stand-in: a modifier element that records on its LayoutNode what the screen
 * shows or lets a user do (a click, a toggle, a description), when the modifier is set on the node.
 * Elements written for other modifiers implement it to appear to the screen reader.
 */
package unnamed;

public interface NodeRecorder {
    void record(LayoutNode node);
}
