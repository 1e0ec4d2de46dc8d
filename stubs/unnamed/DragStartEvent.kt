/*
 * Stand-in for Compose foundation's drag events: the start of a drag, as a draggable node receives it
 * on its event channel (ActionCoroutine kind 3).
 */
package unnamed

class DragStartEvent : DragEvent()
