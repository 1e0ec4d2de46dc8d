/*
 * A queue of updates applied one after another to a target by one worker (ActionCoroutine kind 12
 * is the worker's loop): the channel the updates wait in, the target they are applied to (which
 * may change between updates) and the worker's job, cleared when the worker ends so that the next
 * update starts a new one.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

abstract class UpdateQueue {
    @JvmField val channel: Channel<Any?> = Channel(Channel.UNLIMITED)
    @JvmField var target: Any? = null
    @JvmField var worker: Job? = null

    abstract fun apply(target: Any?, update: QueuedUpdate)
}
