/*
 * Stand-in for a Compose seekable transition as its settling (ActionCoroutine kind 6) drives it:
 * the state shown now, the seek fraction (1 at the state the seek left, 0 back at the current
 * state), a seek that is waiting to be applied (null when none) and the lock its changes run under.
 * seek applies a waiting seek towards a target; setFraction moves the fraction.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

interface TransitionController {
    val currentState: SnapshotState
    val fraction: Fraction
    val pendingSeek: Any?
    val mutationLock: Mutex

    fun seek(target: TargetState, pending: Any)

    interface Fraction {
        fun currentFloat(): Float

        fun setFloat(value: Float)
    }
}
