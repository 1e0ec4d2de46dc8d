/*
 * The name SuspendStateLambda gives kotlinx.coroutines' delay in its compiled form (kinds 12 and
 * 21): delayFor waits timeMillis for continuation, as Delays.delay does.
 */
package unnamed

import kotlin.coroutines.Continuation

object Timing {
    @JvmStatic
    fun delayFor(timeMillis: Long, continuation: Continuation<*>): Any? = Delays.delay(timeMillis, continuation)
}
