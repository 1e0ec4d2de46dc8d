/*
 * What holds the animator SuspendStateLambda kind 9 brings back to 0.
 */
package unnamed

interface AnimatorOwner {
    val animator: AnimatedValue
}
