/*
 * Maps a subscriber count to replay commands: START while any subscriber exists, otherwise STOP at
 * once.
 */
package unnamed

import kotlinx.coroutines.delay

class SharingLifecycle(
    private val owner: SharingOwner
) {
    suspend fun onSubscriptionCount(
        collector: ValueHandler,
        subscriptionCount: Int
    ) {
        if (subscriptionCount > 0) {
            collector.apply(ReplayMode.START)
        } else {
            delay(0L)
            collector.apply(ReplayMode.STOP)
            // The reset command runs only after a Long.MAX_VALUE millisecond wait, so the replay
            // cache is kept while this coroutine stays suspended.
            delay(Long.MAX_VALUE)
            collector.apply(ReplayMode.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
