/*
 * Stand-in for Compose foundation's drag events, as a draggable node receives them on its event
 * channel (ActionCoroutine kind 3): a drag starts, moves any number of times, and stops or is
 * cancelled. A plain DragEvent is a move.
 */
package unnamed

open class DragEvent
