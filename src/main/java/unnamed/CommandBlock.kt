/*
 * The commands of a "while subscribed" start policy (kotlinx's StartedWhileSubscribed), run for
 * each subscriber count and cancelled by the next one (ChannelBackedFlow): a count above 0 emits
 * START; 0 waits the stop timeout, emits STOP, waits the replay expiration and emits
 * STOP_AND_RESET_REPLAY_CACHE. A new subscriber in between cancels the wait, so the upstream keeps
 * running.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

class CommandBlock(
    private val policy: StartPolicy,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (FlowCollector<Any?>, Any?) -> Any? {
    override suspend fun invoke(commands: FlowCollector<Any?>, count: Any?): Any? {
        if ((count as Int) > 0) {
            commands.emit(SharingCommand.START)
            return Unit
        }
        delay(policy.stopTimeoutMillis)
        if (policy.replayExpirationMillis > 0) {
            commands.emit(SharingCommand.STOP)
            delay(policy.replayExpirationMillis)
        }
        commands.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        return Unit
    }
}
