/*
 * What holds the animated value SuspendStateLambda kind 5 springs back to 0 (an AnimatedValue).
 */
package unnamed

interface AnimatedHolder {
    val animation: Any?
}
