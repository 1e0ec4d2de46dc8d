/*
 * Stand-in for a state that a Compose transition moves to (ActionCoroutine kind 6 compares the
 * controller's current state with it).
 */
package unnamed

interface TargetState
