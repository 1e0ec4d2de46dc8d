/*
 * Stand-in for Compose foundation: the renamed names of the drag events a draggable node queues in
 * its channel (DragEvent): wj0 a movement, yj0 the end of the drag with its release velocity (a, a
 * packed Velocity, see wo3), vj0 a drag that was cancelled.
 */
package unnamed

interface zj0

class wj0 : zj0

class yj0(@JvmField val a: Long) : zj0

object vj0 : zj0
