/*
 * Stand-in for Coil's AsyncImagePainter.State (see ImageSlot): what a slot shows, a painter, or
 * nothing yet.
 */
package unnamed

class SlotState(val painter: ImagePainter?)
