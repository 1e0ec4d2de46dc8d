/*
 * Suspend tasks invoked as functions. One builds a ComposerState from its interval and passes it,
 * with the caller's scope, to the owner's action. The other animates a holder's animatable to a
 * packed target using the configured spec.
 */
package unnamed

import androidx.compose.animation.core.AnimationEndReason
import kotlinx.coroutines.CoroutineScope

class RoomSyncTask(
    private val owner: SyncOwner,
    private val intervalMs: Long
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val loop = ComposerState(intervalMs)
        owner.action(scope, loop)
    }
}

class BoundAnimationTask(
    private val holder: AnimationHolder,
    private val target: Long,
    private val config: AnimationConfig
) {
    suspend operator fun invoke() {
        val result = holder.animatable.animateTo(PackedValue(target), config.spec)
        val boundReached = result.endReason == AnimationEndReason.BoundReached
    }
}
