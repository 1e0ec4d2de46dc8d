/*
 * Stand-in for what a Compose frame loop animates (ActionCoroutine kind 5): the thing its
 * FrameHandler moves on each frame.
 */
package unnamed

interface FrameTarget
