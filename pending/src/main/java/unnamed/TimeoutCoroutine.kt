/*
 * Reports the duration to the owner's dispatcher, with the arguments swapped when reversed is
 * true.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class TimeoutCoroutine(val reversed: Boolean, val owner: DurationHolder, val duration: Long) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        if (!reversed) owner.dispatcher.elapsed(0L, duration) else owner.dispatcher.elapsed(duration, 0L)
    }
}
