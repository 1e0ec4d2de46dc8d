/*
 * Stand-in for Compose foundation: the bounds of a selection handle, as a pointer input provider
 * (PointerInputProvider) gives them for one pointer.
 */
package unnamed;

public interface HandleBounds {
}
