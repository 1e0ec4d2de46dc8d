/*
 * Stand-in for Compose foundation: the renamed name of a draggable's node as its stop handler reads
 * it: w0 is onDragStopped, given the scope and the release velocity along the drag's axis and run
 * for the caller's continuation.
 */
package unnamed

open class al0(@JvmField val w0: Function3<Any?, Any?, Any?, Any?>)
