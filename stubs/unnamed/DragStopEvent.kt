/*
 * Stand-in for Compose foundation's drag events: the stop of a drag, as a draggable node receives it
 * on its event channel (ActionCoroutine kind 3).
 */
package unnamed

class DragStopEvent : DragEvent()
