/*
 * The state a Transition moves to (SuspendStateLambda kind 3 moves it to the primary one).
 */
package unnamed

enum class TransitionTarget {
    PRIMARY,
}
